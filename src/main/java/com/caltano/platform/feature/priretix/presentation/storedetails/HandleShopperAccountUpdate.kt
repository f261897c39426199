package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.logFulfillmentChangeEvent
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

private suspend fun DefaultStoreDetailsViewModelV2.onShopperAccountChanged(
    result: ShopperAccountUpdateResult,
    fulfillmentMethod: FulfillmentMethod,
    storeId: String,
    account: ShopperAccount
) {
    // Analytics are sent first, for every result type, before the result is handled.
    dependencies.logger.logEvent(event = StoreDirectorySetDefault(action = fulfillmentMethod.toAnalyticsEventValue()))
    val currentMethod = modelState.userWaysToShop.toFulfillmentMethod()
    // isResultUserStore is true only when the selected method equals the user's current method and
    // that method is non-null.
    logFulfillmentChangeEvent(
        logger = dependencies.logger,
        isUserStore = modelState.userStoreId == storeId,
        isResultUserStore = modelState.selectedFulfillmentMethod == currentMethod && currentMethod != null,
        fulfillmentMethod = fulfillmentMethod.toAnalyticsEventValue()
    )
    when (result) {
        is ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult -> {
            // Each auth flow outcome becomes an external event; shopper account state is not
            // touched on this path.
            when (result.authFlowResult) {
                SmsExpired -> handleExternalEvent(StoreDetailsExternalEventV2.DidValidateButSmsCodeExpired)
                LoyaltyIdRequired -> handleExternalEvent(StoreDetailsExternalEventV2.DidValidateButLoyaltyIdRequired)
                OpenInAppCardLoginFlow -> handleExternalEvent(StoreDetailsExternalEventV2.DidSelectStoreInAppCardLoginFlow)
            }
        }
        is ShopperAccountUpdateResult.ShopperAccountResult -> {
            // Only a plain account result writes the new account into state.
            updateState { copy(shopperAccount = account) }
        }
    }
}
