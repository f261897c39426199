/*
 * Turns a checkout status from the cart interactor into UI feedback, then clears the status.
 * observeCheckoutStatus drops null statuses. Emitting null after handling means the same status is
 * not shown again; nothing new arrives until a new status is emitted.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.framework.mvi.asDismissDelay
import com.caltano.platform.ui.componentCore.ToastAlertViewState

internal suspend fun DefaultCartViewModel.handleCheckoutStatus(checkoutStatus: CartInteractor.CheckoutStatus) {
  // Only CheckoutComplete leads to a toast. Every other status goes straight to the reset.
  when (checkoutStatus) {
    // Shows a success toast with a check icon that dismisses after a delay; tapping it sends
    // OnSuccessfulCheckoutToastClicked.
    CartInteractor.CheckoutStatus.CheckoutComplete -> {
      // Show a placed order toast
      showToastAlert(
        toastAlertViewState = ToastAlertViewState.Success(
          title = viewModelDependencies.stringProvider.string(Strings.cart_order_placed_toast_title),
          subtitle = viewModelDependencies.stringProvider.string(Strings.cart_order_placed_toast_subtitle),
          icon = SemanticIcon.Check,
          onTap = { onIntent(CartIntent.OnSuccessfulCheckoutToastClicked) },
        ),
        dismissBehavior = 5000L.asDismissDelay(),
      )
    }

    else -> {
      // Do nothing
    }
  }
  // Reset the status
  (cartInteractor as DefaultCartInteractor).checkoutStatus.emit(null)
}
