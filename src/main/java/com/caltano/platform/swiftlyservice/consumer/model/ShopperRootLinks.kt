/*
 * Serializable holder for one HalLink; decoding fails when the self key is absent.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopperRootLinks(
    val self: HalLink,
)
