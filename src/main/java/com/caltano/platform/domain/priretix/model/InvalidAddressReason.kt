package com.caltano.platform.domain.priretix.model

/**
 * Address invalid reason.
 */
data class InvalidAddressReason(
    val component: AddressComponent,
    val message: String,
) {
    /** The part of the address that the check refused. */
    enum class AddressComponent {
        ADDRESS,
        CITY,
        STATE,
        POSTALCODE,
    }
}
