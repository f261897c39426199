package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Saves address or updates existing address based on whether screen is in edit mode or not.
 */
internal class MapViewStateSaveOrUpdateAddress(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function1<String, Unit> {
  /**
   * The edit-or-save choice is made from the current model state on each call, not when this
   * object is created.
   */
  override fun invoke(p1: String) {
    receiver.`onIntent`(
        if (receiver.modelState.editModeEnabled) {
          InputDeliveryAddressIntent.OnUpdateAddress(receiver.modelState.deliveryAddressId)
          } else {
        InputDeliveryAddressIntent.OnSaveNewAddress
    },
    )
  }
}
