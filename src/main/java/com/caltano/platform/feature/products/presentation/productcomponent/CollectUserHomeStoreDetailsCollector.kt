/*
 * Flow collector that writes each emitted store detail, null included, into the view model state
 * as storeDetail.
 */
package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.store.model.StoreDetailV2
import kotlinx.coroutines.flow.FlowCollector

private class CollectUserHomeStoreDetailsCollector(
    private val viewModel: DefaultProductComponentViewModel,
) : FlowCollector<StoreDetailV2?> {
    override suspend fun emit(value: StoreDetailV2?) {
        // Every emission updates state; a repeated store id is not skipped here.
        viewModel.updateState { copy(storeDetail = value) }
    }
}
