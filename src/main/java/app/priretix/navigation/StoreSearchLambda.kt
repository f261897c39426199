package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchContent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel

class StoreSearchLambda(
    val viewModel: AndroidFulfillmentStoreSearchScreenViewModel,
) : @Composable ColumnScope.(FulfillmentStoreSearchScreenViewState) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        state: FulfillmentStoreSearchScreenViewState,
    ) {
        // Results come from the store search result view model nested in the wrapped view model,
        // while the screen state comes from the caller.
        PrireTixStoreSearchContent(
            screenViewState = state,
            storeSearchResultViewModel = viewModel.wrappedViewModel.storeSearchResultViewModel,
        )
    }
}
