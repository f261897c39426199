package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop

private class DefaultStoreDetailsViewModelV2OnAttached41(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke(shopperAccount: ShopperAccount) {
        // Replaces only the store and way to shop read from the account; all other state fields stay unchanged.
        viewModel.updateState { copy(userStoreId = shopperAccount.attributes.selectedStore, userWaysToShop = shopperAccount.attributes.waysToShop?.let { WaysToShop.fromValue(it) }) }
    }
}
