/*
 * Holds a phone string and a refresh token string, serializable with kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class TestingNewData(
    val phone: String,
    val refreshToken: String,
)
