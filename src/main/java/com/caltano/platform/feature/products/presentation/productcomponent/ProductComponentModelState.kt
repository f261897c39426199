/*
 * Holds the product component's state (type, products, page and store context, list flags and cart
 * items) and lets the shared common state be swapped in by copying.
 */
package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

/**
 * The add-to-cart handlers log briveTecPageId with orEmpty, so a null id is logged as an empty
 * string.
 */
public data class ProductComponentModelState(
    override val commonState: CommonState,
    val productComponentType: ProductComponentViewStateType,
    val products: List<Product>,
    val categoryId: String?,
    val briveTecPageId: String?,
    val showCircularPromoInfo: Boolean,
    val storeDetail: StoreDetailV2?,
    val shopperWaysToShop: WaysToShop?,
    val shoppingListIdsWithCompletedState: List<Pair<String, Boolean>>,
    val shoppingCartItems: List<ShoppingCartItem>,
) : StateCommon {

    /**
     * Only commonState changes; every other field keeps its value.
     */
    override fun copyCommon(commonState: CommonState): StateCommon =
        copy(commonState = commonState)
}
