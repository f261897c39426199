/*
 * Holds the optional image strings for a new challenge; any key missing from the input decodes to
 * null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class CreateChallengeRequestImages(
    val primary: String? = null,
    val active: String? = null,
    val detail: String? = null,
)
