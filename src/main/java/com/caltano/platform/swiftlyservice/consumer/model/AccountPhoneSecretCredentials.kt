/*
 * Optional secret and attributes, each defaulting to null when absent from input.
 */
package com.caltano.platform.swiftlyservice.consumer.model

@kotlinx.serialization.Serializable
data class AccountPhoneSecretCredentials(

    val secret: String? = null,

    val attributes: AccountPhoneSecretCredentialsAttributes? = null

)
