/*
 * Serializable store flags; darkStore is null when the value is absent.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

@Serializable
data class StoreAttributes(
    val darkStore: Boolean? = null,
)
