/*
 * Combines the shared common and screen view state with the cart content and an optional
 * empty-state error view for the cart screen.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

/**
 * Binds ScreenViewState's type parameter to CartViewState itself.
 */
data class CartViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val contentViewState: CartContentViewState,
    val errorViewState: SwiftlyEmptyStateViewState?
) : ScreenViewState<CartViewState>
