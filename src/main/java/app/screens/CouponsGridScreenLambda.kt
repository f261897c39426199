package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.caltano.platform.compose.loyalty.coupons.CouponsAndRebatesGridScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import kotlin.jvm.functions.Function4

// Shows the coupons and rebates grid with the list state held in the given state.
class CouponsGridScreenLambda(state: State<*>) : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    val state: State<*> = state

    override fun invoke(scope: ColumnScope, state: Any?, composer: Composer, idk: Int) {
        // This parameter shadows the field. The screen view state comes from here, and the list
        // state from this.state.
        val viewState = state as CouponsAndRebatesListScreenViewState

        // The grid runs as a composable under the given composer.
        val content: @Composable () -> Unit = {
            CouponsAndRebatesGridScreen(
                viewState,
                this.state.value as CouponsAndRebatesListViewState,
            )
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
