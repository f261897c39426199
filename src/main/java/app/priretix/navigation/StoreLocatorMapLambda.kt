/*
 * Adapts a four-argument column content callback into the store locator map screen, which it
 * renders with the captured view model through JavaComposeBridge.
 */
package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.priretix.map.StoreLocatorMapScreen
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel

class StoreLocatorMapLambda(
    val viewModel: AndroidStoreLocatorMapViewModel,
) : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        viewState: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The screen runs as a composable under the given composer.
        val content: @Composable () -> Unit = { StoreLocatorMapScreen(viewModel) }
        // The view state argument never reaches the screen, and the changed flags handed on are
        // the constant 1.
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
