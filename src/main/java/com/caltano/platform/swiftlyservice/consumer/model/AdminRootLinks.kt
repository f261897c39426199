/*
 * Serializable link set holding only a required self HalLink, with no default.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class AdminRootLinks(
    val self: HalLink
)
