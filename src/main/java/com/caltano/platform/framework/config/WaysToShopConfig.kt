/*
 * Serializable three-value enum, encoded by constant name unless configured otherwise.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
enum class WaysToShopConfig {
    InStore,
    Delivery,
    Pickup
}
