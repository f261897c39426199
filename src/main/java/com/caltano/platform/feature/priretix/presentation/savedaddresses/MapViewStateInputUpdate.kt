/*
 * Adapts a two-string callback into an input-update intent sent to the view model, keeping p1 and
 * p2 in order.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

/**
 * Updates modelstate with input changes.
 */
internal class MapViewStateInputUpdate(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function2<String, String, Unit> {
  override fun invoke(p1: String, p2: String) {
    this.receiver.`onIntent`(InputDeliveryAddressIntent.OnInputUpdate(p1, p2))
  }
}
