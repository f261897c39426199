/*
 * Sets the user's ways to shop from the account's attributes through WaysToShop.fromValue; a null
 * account, attributes or value leaves it null.
 */
package app.storelocator

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState

class WaysToShopReducer(
    private val account: ShopperAccount?
) : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    override fun invoke(oldState: StoreLocatorMapViewModelState) = oldState.copy(
        userWaysToShop = account?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }
    )
}
