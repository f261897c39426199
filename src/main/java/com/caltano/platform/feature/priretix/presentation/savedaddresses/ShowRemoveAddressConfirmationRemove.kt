/*
 * Closes the open dialog, then sends a remove-address intent to the view model.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Removes address.
 */
internal class ShowRemoveAddressConfirmationRemove(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function0<Unit> {
  override fun invoke() {
    this.receiver.`dismissDialog`()
    // The id is read from modelState at click time, not at construction.
    this.receiver.`onIntent`(InputDeliveryAddressIntent.OnRemoveAddress(this.receiver.modelState.deliveryAddressId))
  }
}
