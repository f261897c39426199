/*
 * Serializable error payload pairing an error code string with its message.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseBody(
    val errorCode: String,
    val errorMessage: String
)
