/*
 * Holds the optional display text sent when creating a challenge; any field missing from the input
 * decodes to null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class CreateChallengeRequestDisplayFields(
    val name: String? = null,
    val subtitle: String? = null,
    val termsAndConditions: String? = null,
)
