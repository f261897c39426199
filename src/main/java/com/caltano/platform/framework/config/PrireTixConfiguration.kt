/*
 * Two serializable feature toggles, each true unless decoded input sets it.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class PrireTixConfiguration(
    val prireTixEnabled: Boolean = true,
    val storeLocatorUpdatesEnabled: Boolean = true,
)
