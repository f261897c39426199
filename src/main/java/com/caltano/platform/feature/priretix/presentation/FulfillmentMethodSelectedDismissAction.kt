package com.caltano.platform.feature.priretix.presentation

/**
 * Handles the Dismiss action of the dialog shown when a fulfillment method is selected.
 *
 * This action dismisses the dialog.
 *
 * @param receiver The [DefaultPrireTixViewModel] instance that owns
 * this action context. Used to dismiss the dialog.
 */
internal class FulfillmentMethodSelectedDismissAction(
  private val receiver: DefaultPrireTixViewModel
) : () -> Unit {
  /**
   * Only closes the dialog; no external event is sent and no request is made.
   */
  override fun invoke() {
    receiver.dismissDialog()
  }
}
