package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Dismiss the showing confirmation to remove address operation.
 */
internal class ShowRemoveAddressConfirmationDismissCancel(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Runs on dismiss request and only closes the dialog, so the address is kept.
    this.receiver.`dismissDialog`()
  }
}
