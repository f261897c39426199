/*
 * This factory gives the on-sale-for-you view model its first model state.
 */
package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * This is a Kotlin object, so one shared factory serves every view model. Each call still builds a
 * new state with a blank title, no store and an empty card list.
 */
object OnSaleForYouModelStateFactory : ModelStateFactory<OnSaleForYouModelState> {
    /** No title, store or cards until attached and loaded. */
    override fun initialModelState(): OnSaleForYouModelState = OnSaleForYouModelState(
        commonState = CommonState(),
        childrenViewState = CommonViewState(),
        title = "",
        storeId = null,
        vProductCardViewStates = emptyList(),
    )
}
