package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * The product component starts with horizontal cards, no products, and no store, account, cart or
 * list data until their streams emit.
 */
public object ProductComponentModelStateFactory : ModelStateFactory<ProductComponentModelState> {
    override fun initialModelState(): ProductComponentModelState = ProductComponentModelState(
        commonState = CommonState(),
        productComponentType = ProductComponentViewStateType.HProductCard,
        products = emptyList(),
        categoryId = null,
        briveTecPageId = null,
        showCircularPromoInfo = false,
        storeDetail = null,
        shopperWaysToShop = null,
        shoppingListIdsWithCompletedState = emptyList(),
        shoppingCartItems = emptyList(),
    )
}
