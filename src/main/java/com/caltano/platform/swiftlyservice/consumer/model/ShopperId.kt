/*
 * Serializable shopper identity where only firebaseId is required; anonymous and id default to
 * null when absent.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopperId(
    val firebaseId: String,
    val anonymous: Boolean? = null,
    val id: String? = null,
)
