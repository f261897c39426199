/*
 * Models the three mutually exclusive states the cart content can take, each bundling the prebuilt
 * view states of the UI components it shows, so a consumer can match on it with an exhaustive
 * when.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyReceiptViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState

sealed class CartContentViewState {

    /**
     * Filled cart: carries a total and action view state, a receipt, the editable cart list and a
     * text view state for coupons not being supported.
     */
    data class Content(
        val swiftlyTotalActionViewState: SwiftlyTotalActionViewState,
        val couponsNotSupportedTextViewState: SwiftlyTextViewState,
        val swiftlyReceiptViewState: SwiftlyReceiptViewState,
        val editableListViewState: SwiftlyEditableListViewState.Cart,
    ) : CartContentViewState()

    /**
     * Empty and NoEcommFulfillmentSelected both carry an empty-state view and differ only in their
     * action: one start-shopping button versus a set of redirect buttons.
     */
    data class Empty(
        val emptyState: SwiftlyEmptyStateViewState,
        val startShoppingButton: SwiftlyButtonViewState,
    ) : CartContentViewState()

    data class NoEcommFulfillmentSelected(
        val emptyState: SwiftlyEmptyStateViewState,
        val redirectButtonsViewState: CartRedirectButtonsViewState,
    ) : CartContentViewState()
}
