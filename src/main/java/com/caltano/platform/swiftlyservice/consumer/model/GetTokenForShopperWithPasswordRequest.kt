/*
 * Serializable sign-in request body in which banner id, email and password are all required.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTokenForShopperWithPasswordRequest(
    val bannerId: String,
    val email: String,
    val password: String,
)
