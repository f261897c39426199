/*
 * Carries one required phone string; kotlinx decoding fails when it's absent.
 */
package com.caltano.platform.swiftlyservice.consumer.model

@kotlinx.serialization.Serializable
data class AccountPhoneCredentials(

    val phone: String

)
