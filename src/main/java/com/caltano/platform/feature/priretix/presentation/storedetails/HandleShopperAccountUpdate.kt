/*
 * Reacts to the outcome of setting a default store. It logs analytics first, comparing the new
 * store and method against the user's current ones. It then either forwards an auth-flow result as
 * an external event or copies the updated account's store and ways to shop into the model state.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.logFulfillmentChangeEvent
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

internal suspend fun DefaultStoreDetailsViewModelV2.onShopperAccountChanged(
    result: ShopperAccountUpdateResult,
    fulfillmentMethod: FulfillmentMethod?,
    storeId: String,
    account: ShopperAccount
) {
    // This event is logged for every result type, before any branching on the result.
    viewModelDependencies.logger.logEvent(event = StoreDirectorySetDefault(fulfillmentMethod = fulfillmentMethod.toAnalyticsEventValue()))
    // The comparisons below read the state before this update, because userStoreId and
    // userWaysToShop are rewritten only at the end. storeIdsMatch is true when the user's saved
    // store equals the incoming storeId.
    val currentMethod = modelState.userWaysToShop.toFulfillmentMethod()
    // selectedMethodEqualsNew is true only when the selected method equals the user's current method and
    // that method is non-null.
    logFulfillmentChangeEvent(
        logger = viewModelDependencies.logger,
        storeIdsMatch = modelState.userStoreId == storeId,
        selectedMethodEqualsNew = modelState.selectedFulfillmentMethod == currentMethod && currentMethod != null,
        newFulfillmentMethod = fulfillmentMethod.toAnalyticsEventValue()
    )
    // Auth-flow results leave the model state untouched here, and only a plain account result
    // writes it.
    when (result) {
        is ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult -> {
            // Each login outcome maps to exactly one external event: expired code, missing loyalty
            // ID or successful login.
            when (result.authFlowResult) {
                LoginWithStoreResult.SMS_CODE_EXPIRED -> handleExternalEvent(StoreDetailsExternalEventV2.DidValidateButSmsCodeExpired)
                LoginWithStoreResult.LOYALTY_ID_REQUIRED -> handleExternalEvent(StoreDetailsExternalEventV2.DidValidateButLoyaltyIdRequired)
                LoginWithStoreResult.SUCCESS -> handleExternalEvent(StoreDetailsExternalEventV2.DidSelectStoreInAppCardLoginFlow)
            }
        }
        is ShopperAccountUpdateResult.ShopperAccountResult -> {
            // userWaysToShop becomes null when the account has no waysToShop. Otherwise the raw
            // value is converted with WaysToShop.fromValue.
            updateState { copy(userStoreId = account.attributes.selectedStore, userWaysToShop = account.attributes.waysToShop?.let { WaysToShop.fromValue(it) }) }
        }
    }
}
