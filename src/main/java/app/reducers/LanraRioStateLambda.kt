package app.reducers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import app.cart.CartEmptyStateItem
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

/**
 * With selector 0, payload must be OnLanraRioShowClicked and the menu opens with its state. Any
 * other selector expects a SwiftlyEmptyStateViewState and appends one cart empty-state item.
 */
class LanraRioStateLambda(private val payload: Any?, private val selector: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> (p1 as LanraRioDemoModelState).copy(
                lanraRioViewState = (payload as LanraRioDemoIntent.OnLanraRioShowClicked).state,
                showLanraRio = true
            )

            else -> (p1 as LazyListScope).item { Box {
                CartEmptyStateItem(
                    state = payload as SwiftlyEmptyStateViewState
                )
            } }
        }
}
