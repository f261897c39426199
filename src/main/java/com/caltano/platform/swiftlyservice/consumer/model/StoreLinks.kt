/*
 * Serializable record whose only field is the store's self HalLink.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class StoreLinks(
    val self: HalLink
)
