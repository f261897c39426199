package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreen
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2

/**
 * This column content renders the whole store details screen from the given view state.
 */
class StoreDetailsScreenLambda :
    @Composable ColumnScope.(StoreDetailsViewStateV2) -> Unit {

    @Composable
    override fun ColumnScope.invoke(viewState: StoreDetailsViewStateV2) {
        StoreDetailsScreen(viewState)
    }
}
