/*
 * Serializable payload of a phone number and a refresh token; idToken is optional and becomes null
 * when absent from the input.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class TestingDTO(
    val phone: String,
    val refreshToken: String,
    val idToken: String? = null
)
