/*
 * Serializable set of three optional image strings, where missing keys decode as null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeImages(
    val primary: String? = null,
    val active: String? = null,
    val detail: String? = null
)
