package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Dismiss the showing confirmation to remove address operation.
 */
internal class ShowRemoveAddressConfirmationDismiss(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Only closes the dialog, so the address is kept and no intent is sent.
    this.receiver.`dismissDialog`()
  }
}
