/*
 * Copies each non-null store emitted by a flow into the view model's state as storeDetail; a null
 * emission keeps the previous store.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.domain.store.model.StoreDetailV2
import kotlinx.coroutines.flow.FlowCollector

internal class OnActiveStoreCollector(
    private val viewModel: DefaultCouponDetailsViewModel
) : FlowCollector<StoreDetailV2?> {
    override suspend fun emit(value: StoreDetailV2?) {
        if (value != null) {
            viewModel.updateState { copy(storeDetail = value) }
        }
    }
}
