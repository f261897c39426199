package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.model.ShopperAccount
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
    // below then stores null in wayToShop.
    val wayToShopId = fulfillmentMethod?.let {
        // Expects modelState to be StoreDetailsModelStateV2; any other state type fails this cast.
        val storeDetails = (modelState as DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2).storeDetails
        fulfillmentMethod.toAvailableWayToShop(storeDetails?.waysToShop)?.id
    }

    // Only selectedStore and wayToShop change; every other attribute is kept from account.
    return shopperAccountInteractor.updateShopperAccount(
        account.attributes.copy(
            selectedStore = storeId,
            wayToShop = wayToShopId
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
