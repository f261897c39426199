/*
 * Holds the banner, email, password and optional registration data for creating a shopper,
 * serializable with kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Registration and firebaseUserId default to null, so callers and decoded input may omit them.
 */
@Serializable
public data class CreateShopperWithPasswordRequest(
    val bannerId: String,
    val email: String,
    val password: String,
    val registration: CreateShopperWithPasswordRequestRegistration? = null,
    val firebaseUserId: String? = null,
)
