/*
 * Callback that only closes the view model's current dialog, with no navigation or other intent.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Dismisses the leave screen confirmation dialog.
 */
internal class ShowLeaveScreenConfirmationDismiss(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function0<Unit> {
  override fun invoke() {
    this.receiver.`dismissDialog`()
  }
}
