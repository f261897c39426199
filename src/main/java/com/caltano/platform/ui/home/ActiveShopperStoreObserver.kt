package com.caltano.platform.ui.home

import home.lambdas.StoreIdViewState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import com.caltano.platform.framework.mvi.CommonIntent

internal class ActiveShopperStoreObserver(
    private val viewModel: DefaultHomePageViewModel,
) {
    suspend operator fun invoke() {
        // A missing account or attributes gives a null store id, which also counts as a change.
        viewModel.shopperAccountInteractor.shopperAccountState
            .map { it?.attributes?.selectedStore }
            .collectLatest { storeId ->
                if (storeId != viewModel.modelState.selectedStore) {
                    viewModel.updateState(StoreIdViewState(storeId = storeId))
                    // Refresh only after the new store id is in state.
                    viewModel.onIntent(CommonIntent.OnRefresh)
                }
            }
    }
}
