/*
 * Adapts a four-argument column content callback into the PrireTix screen. The view state argument
 * is cast to PrireTixViewState and rendered with the captured view model through
 * JavaComposeBridge.
 */
package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.priretix.screen.PrireTixScreen
import com.caltano.platform.feature.priretix.presentation.PrireTixViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.priretix.presentation.AndroidPrireTixViewModel

class PrireTixLambda(
    val viewModel: AndroidPrireTixViewModel,
) : Function4<ColumnScope, Any?, Composer, Int, Unit> {

    override fun invoke(
        columnScope: ColumnScope,
        prireTixViewState: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The screen runs as a composable under the given composer.
        val content: @Composable () -> Unit = {
            PrireTixScreen(
                viewModel = viewModel,
                viewState = prireTixViewState as PrireTixViewState,
            )
        }
        // The cast sits inside the content lambda, so a wrong state type fails only when the
        // content composes. The changed flags passed on are the constant 1, not the caller's
        // value.
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
