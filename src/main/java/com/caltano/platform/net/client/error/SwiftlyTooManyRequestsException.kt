package com.caltano.platform.net.client.error

/**
 * Exception for 429 Too Many Requests responses.
 */
public open class SwiftlyTooManyRequestsException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
