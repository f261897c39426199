/*
 * Serializable account record: links read from the "_links" JSON key, required attributes, and a
 * verification token defaulting to null.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountValue(
    @SerialName("_links")
    val links: AccountLinks,
    val attributes: AccountAttributes,
    val verificationToken: String? = null
)
