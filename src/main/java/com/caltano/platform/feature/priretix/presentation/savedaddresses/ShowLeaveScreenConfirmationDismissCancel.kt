package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Dismisses the leave screen confirmation dialog when it is dismissed without a choice.
 */
internal class ShowLeaveScreenConfirmationDismissCancel(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Runs on dismiss request and has the same effect as the dismiss button: it only closes the
    // dialog.
    this.receiver.`dismissDialog`()
  }
}
