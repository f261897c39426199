package com.caltano.platform.domain.loyalty.models

/**
 * Whether an offer can be used at the shopper's selected store.
 */
enum class OfferStoreAvailability {
    AVAILABLE,
    UNAVAILABLE,
    NO_STORE_SELECTED,
    UNKNOWN,
}
