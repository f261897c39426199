/*
 * Serializable wrapper for a single required idToken string.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class TestingIdToken(
    val idToken: String
)
