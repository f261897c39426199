package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.toAvailableWayToShop

/**
 * Points the shopper account at storeId and, when it can be resolved, the matching way to shop,
 * then runs the success or error handler.
 */
internal suspend fun DefaultStoreDetailsViewModelV2.updateSelectedStoreAccount(
    account: ShopperAccount,
    storeId: String,
    fulfillmentMethod: FulfillmentMethod?
): Any? {
    // Null when no fulfillment method is given or the store has no matching way to shop; the copy
    // below then stores null in waysToShop.
    val wayToShopId = fulfillmentMethod?.let {
        // Expects modelState to be StoreDetailsModelStateV2; any other state type fails this cast.
        val storeDetails = (modelState as StoreDetailsModelStateV2).storeDetails
        fulfillmentMethod.toAvailableWayToShop(storeDetails?.waysToShop).value
    }

    // Only selectedStore and waysToShop change; every other attribute is kept from account.
    return shopperAccountInteractor.updateShopperAccount(
        account.attributes.copy(
            selectedStore = storeId,
            waysToShop = wayToShopId
        )
    )
        .doOnSuccess(
            updateSelectedStoreSuccess(
                fulfillmentMethod = fulfillmentMethod,
                storeId = storeId,
                account = account
            )
        )
        .doOnError(updateSelectedStoreError())
}

// The success handler of updateSelectedStoreAccount: the account change is logged and handled.
private fun DefaultStoreDetailsViewModelV2.updateSelectedStoreSuccess(
    fulfillmentMethod: FulfillmentMethod?,
    storeId: String,
    account: ShopperAccount
): suspend (ShopperAccountUpdateResult) -> Unit = { onShopperAccountChanged(it, fulfillmentMethod, storeId, account) }

// The error handler of updateSelectedStoreAccount: the common error toast.
private fun DefaultStoreDetailsViewModelV2.updateSelectedStoreError(): suspend (Error) -> Unit = { showCommonErrorToast() }
