/*
 * Serializable pair of required links, read from the "_links" key, and an optional flag that
 * decodes to null when absent.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationValue(
    @SerialName("_links")
    val links: AgeVerificationLinks,
    val verifiedOver21: Boolean? = null,
)
