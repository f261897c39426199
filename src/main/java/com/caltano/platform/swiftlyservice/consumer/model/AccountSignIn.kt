package com.caltano.platform.swiftlyservice.consumer.model

/**
 * A tenant account signs in by its account number; a password, where one is given, goes beside it.
 * Fields left null are not sent.
 */
@kotlinx.serialization.Serializable
data class AccountSignIn(

    val accountNumber: String? = null,

    val password: String? = null

)
