/*
 * Fetches the shopper account, then saves a copy whose selected store is enteredMsid and whose
 * street comes from the chosen shop, with all other attributes kept. The update's success and
 * error results go to shopperAccountSuccessAction and shopperAccountErrorAction.
 */
package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.outcome.flatMapSuccess

internal suspend fun DefaultPrireTixViewModel.updateShopperAccount(
    shop: WaysToShop?,
    enteredMsid: String
) {
    shopperAccountInteractor.getShopperAccount()
        .flatMapSuccess { shopperAccount ->
            setStoreSelectionProcessing(true)
            // Only selectedStore and street change, and a null shop clears street.
            val shopperAccountAttributes = shopperAccount.attributes.copy(
                selectedStore = enteredMsid,
                street = shop?.street,
            )
            // Both result handlers receive the shop and enteredMsid context they need.
            shopperAccountInteractor.updateShopperAccount(
                shopperAccountAttributes
            ).doOnSuccess(shopperAccountSuccessAction(shop, this, enteredMsid))
                .doOnError(shopperAccountErrorAction(this))
        }
}
