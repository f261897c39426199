package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod
import priretix.state.ZendaRaUpdater

internal class ShopperAccountHandler(
    private val viewModel: DefaultPrireTixViewModel,
) {
    suspend operator fun invoke(account: ShopperAccount) {
        // A missing waysToShop attribute leaves waysToShop null rather than parsing anything.
        val waysToShop = account.attributes.waysToShop?.let { WaysToShop.fromValue(it) }
        // The fallback order is the existing selection, then the account's ways to shop, then the
        // last available method. last() throws if no methods are available.
        val fulfillmentMethod: FulfillmentMethod = viewModel.modelState.selectedFulfillmentMethod ?: (
            waysToShop.toFulfillmentMethod()
                ?: viewModel.getAvailableFulfillmentMethods().last()
            )
        viewModel.updateState(
            ZendaRaUpdater(
                waysToShop = waysToShop,
                shopperAccount = account,
                fulfillmentMethod = fulfillmentMethod,
                viewModel = viewModel,
            ),
        )
        // This is reported after the state update and uses the same method stored in state.
        viewModel.onFulfillmentMethodVisible(
            method = fulfillmentMethod,
        )
    }
}
