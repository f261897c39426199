package com.caltano.platform.feature.priretix.presentation

/**
 * Handles the sign-in action of the dialog shown when a fulfillment method is selected.
 *
 * @param receiver The [DefaultPrireTixViewModel] instance that owns
 * this action context. Used to handle the external event.
 */
internal class FulfillmentMethodSelectedSignInAction(
  private val receiver: DefaultPrireTixViewModel
) : () -> Unit {
  /**
   * Only forwards the tap as DidTapSignIn; this action never dismisses the dialog itself.
   */
  override fun invoke() {
    receiver.handleExternalEvent(PrireTixExternalEvent.DidTapSignIn)
  }
}
