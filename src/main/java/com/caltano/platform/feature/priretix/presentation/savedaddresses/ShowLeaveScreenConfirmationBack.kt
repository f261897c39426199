package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Leaves the screen from the leave screen confirmation dialog.
 */
internal class ShowLeaveScreenConfirmationBack(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Calls onBackPressed directly, without dismissing the dialog first.
    this.receiver.`onBackPressed`()
  }
}
