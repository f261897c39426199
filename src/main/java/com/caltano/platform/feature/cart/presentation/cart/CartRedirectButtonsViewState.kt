package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * Represents the state of the cart redirect buttons UI.
 *
 * @property firstButton the state of the first action button in the set
 * @property secondButton the state of the second action button in the set, null if there is no button
 */
data class CartRedirectButtonsViewState(
    val firstButton: SwiftlyButtonViewState,
    val secondButton: SwiftlyButtonViewState?
)
