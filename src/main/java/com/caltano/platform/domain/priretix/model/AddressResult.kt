package com.caltano.platform.domain.priretix.model

/**
 * Address validation result.
 */
sealed class AddressResult {
    /**
     * Address is valid.
     */
    data class Ok(val address: ShopperAddress?) : AddressResult()

    /**
     * Address has invalid components.
     */
    data class NotValid(val reasons: List<InvalidAddressReason>) : AddressResult()

    /**
     * Address has suggestions.
     */
    data class Suggestion(val suggestions: ArrayList<Address>) : AddressResult()
}
