package com.caltano.platform.data.loyalty.rebates

/**
 * Data class equality keys the cache on both fields, and a null usState is its own key.
 */
internal data class QualifyingRebatesKey(val usState: UsState?, val productId: ProductId?)
