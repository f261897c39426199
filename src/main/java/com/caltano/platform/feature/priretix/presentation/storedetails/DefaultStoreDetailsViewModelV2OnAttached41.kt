package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.model.ShopperAccount

private class DefaultStoreDetailsViewModelV2OnAttached41(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke(shopperAccount: ShopperAccount) {
        // Replaces only the shopper account; all other state fields stay unchanged.
        viewModel.updateState { copy(shopperAccount = shopperAccount) }
    }
}
