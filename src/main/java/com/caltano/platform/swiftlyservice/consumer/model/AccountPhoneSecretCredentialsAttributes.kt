package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * What the shopper chose along with the phone code: a store and a loyalty number.
 */
@Serializable
data class AccountPhoneSecretCredentialsAttributes(
    val selectedStore: String? = null,
    val loyaltyNumber: String? = null,
)
