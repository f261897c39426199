package com.caltano.platform.swiftlyservice.consumer.model

/**
 * The password is required: a payload without "password" fails deserialization.
 */
@kotlinx.serialization.Serializable
data class AccountSignIn(

    val password: String

)
