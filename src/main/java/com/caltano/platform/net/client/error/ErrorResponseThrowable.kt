/*
 * Exception pairing an HTTP status with an optional parsed error and raw body.
 */
package com.caltano.platform.net.client.error

data class ErrorResponseThrowable(
    val errorResponse: ErrorResponseModel?,
    val httpStatusCode: Int,
    val body: String? = null
) : Exception()
