/*
 * These are the events the saved-addresses screen sends outward: one to add a new delivery address
 * and one to edit an address by its id.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.ExternalEvent

internal sealed class DeliverySavedAddressesExternalEvent : ExternalEvent {
    data object DidAddNewDeliveryAddress : DeliverySavedAddressesExternalEvent()
    data class DidClickEditDeliveryAddress(val deliveryAddressId: String) : DeliverySavedAddressesExternalEvent()
}
