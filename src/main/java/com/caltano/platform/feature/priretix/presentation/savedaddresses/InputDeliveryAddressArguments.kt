package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.Arguments

/**
 * Opens the address input screen for the address with this id.
 */
data class InputDeliveryAddressArguments(
    val deliveryAddressId: String,
) : Arguments
