package com.caltano.platform.domain.priretix.model

/**
 * Address invalid reason.
 */
data class InvalidAddressReason(
    val component: AddressComponent,
    val description: String,
)
