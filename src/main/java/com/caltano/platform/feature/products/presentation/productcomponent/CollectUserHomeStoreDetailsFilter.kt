package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.store.model.StoreDetailV2
import kotlinx.coroutines.flow.FlowCollector

// Forwards only store details whose store id differs from the one already in the model state.
private class CollectUserHomeStoreDetailsFilter(
    private val downstream: FlowCollector<StoreDetailV2?>,
    private val viewModel: DefaultProductComponentViewModel,
) : FlowCollector<StoreDetailV2?> {
    override suspend fun emit(value: StoreDetailV2?) {
        // Only storeId is compared, so repeated nulls and changed details with the same storeId
        // are dropped.
        if (viewModel.modelState.storeDetail?.storeId != value?.storeId) {
            downstream.emit(value)
        }
    }
}
