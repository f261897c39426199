package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.priretix.map.StoreLocatorMapScreen
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel

/**
 * Column content for the store locator map; the screen is built from the held view model alone,
 * not from the state argument.
 */
class StoreLocatorMapLambda(
    val viewModel: AndroidStoreLocatorMapViewModel,
) : @Composable ColumnScope.(StoreLocatorMapViewState) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        viewState: StoreLocatorMapViewState,
    ) {
        StoreLocatorMapScreen(viewModel)
    }
}
