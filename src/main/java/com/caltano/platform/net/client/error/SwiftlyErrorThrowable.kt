/*
 * Exception pairing an HTTP status with an optional parsed error body, compared by both fields.
 */
package com.caltano.platform.net.client.error

public data class SwiftlyErrorThrowable(
    val httpStatusCode: Int,
    val swiftlyError: SwiftlyErrorResponseModel?
) : Exception()
