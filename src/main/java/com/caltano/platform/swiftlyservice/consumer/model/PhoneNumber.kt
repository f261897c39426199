/*
 * Serializable phone number pairing a value string with its description text.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    val value: String,
    val description: String,
)
