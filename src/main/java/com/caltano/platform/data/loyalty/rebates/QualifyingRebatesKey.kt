package com.caltano.platform.data.loyalty.rebates

/** A US state code, as the rebates service names states. */
typealias UsState = String

/** A product code (UPC) that rebates qualify on. */
typealias ProductId = String

/**
 * Data class equality keys the cache on both fields, and a null usState is its own key.
 */
internal data class QualifyingRebatesKey(val usState: UsState?, val productId: ProductId?)
