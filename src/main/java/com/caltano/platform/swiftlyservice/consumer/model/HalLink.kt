package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * A HAL link: the address of a related resource.
 */
@Serializable
data class HalLink(
    val href: String,
    val templated: Boolean? = null,
)
