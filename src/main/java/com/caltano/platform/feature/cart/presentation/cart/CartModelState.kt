/*
 * Holds the cart screen's model state: the shopping cart, optional store detail and shopper ways
 * to shop, and the showPrireTixDialog and navigatedToFulfillment flags, next to the shared common
 * and child view state that CompositeStateCommon exposes.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class CartModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val shoppingCart: ShoppingCart,
    val storeDetail: StoreDetailV2?,
    val shopperWaysToShop: WaysToShop?,
    val showPrireTixDialog: Boolean,
    val navigatedToFulfillment: Boolean
) : CompositeStateCommon {

    /**
     * Replaces only the two shared fields through copy, so the cart, store detail, ways to shop
     * and both flags carry over unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): CartModelState = copy(
        commonState = common,
        childrenViewState = childrenViewState
    )
}
