package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required with no defaults, so decoding fails if either is absent.
 */
@Serializable
data class StoreValue(
    @SerialName(value = "_links") // JSON key differs from the property name
    val links: StoreLinks,
    @SerialName(value = "details")
    val details: StoreInformation
)
