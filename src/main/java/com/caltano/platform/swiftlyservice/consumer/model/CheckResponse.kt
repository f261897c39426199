/*
 * Carries six required string fields decoded from JSON with kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each JSON key equals its property name; no field has a default or is nullable, so decoding fails
 * on a missing key or null value.
 */
@Serializable
data class CheckResponse(
    @SerialName("bannerIdMessage")
    val bannerIdMessage: String,
    @SerialName("firebaseConfigMessage")
    val firebaseConfigMessage: String,
    @SerialName("firebaseProjectMessage")
    val firebaseProjectMessage: String,
    @SerialName("auth0Message")
    val auth0Message: String,
    @SerialName("appCardMessage")
    val appCardMessage: String,
    @SerialName("phoneVerificationConfig")
    val phoneVerificationConfig: String,
)
