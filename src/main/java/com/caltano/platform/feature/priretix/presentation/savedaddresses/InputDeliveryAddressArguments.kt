package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.Arguments

/**
 * Opens the address input screen for the address with this id.
 */
data class InputDeliveryAddressArguments(
    val deliveryAddressId: String,
) : Arguments {
    /** An empty id opens the screen to add a new address. */
    val editModeEnabled: Boolean get() = deliveryAddressId.isNotEmpty()
}
