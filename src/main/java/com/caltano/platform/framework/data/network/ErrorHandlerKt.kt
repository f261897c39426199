/*
 * Converts an Error.Unknown that wraps a network or HTTP exception into a more specific Error kind
 * and leaves other errors untouched. Connection failures are split by the handler's connectivity
 * state, and HTTP failures by status code.
 */
@file:JvmName("ErrorHandlerKt")

package com.caltano.platform.framework.data.network

import com.caltano.platform.framework.errors.AdditionalErrorData
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.error.ErrorResponseThrowable
import com.caltano.platform.net.client.error.SwiftlyErrorThrowable
import com.caltano.platform.net.client.error.SwiftlyNetworkException
import java.net.UnknownHostException

public suspend fun <T> Outcome<T, Error>.handleDataError(
    errorHandler: ErrorHandler
): Outcome<T, Error> {
    // Only a DefaultErrorHandler passes this cast, because its connectivity monitor is read below.
    val defaultErrorHandler = errorHandler as DefaultErrorHandler
    return flatMap({ this }) { error ->
        val newError = when (val cause = (error as? Error.Unknown)?.cause) {
            is SwiftlyNetworkException, is UnknownHostException -> if (defaultErrorHandler.networkConnectivityMonitor.connectivityState.value) {
                Error.Server
            } else {
                Error.Network
            }

            is ErrorResponseThrowable -> {
                // Both 401 and 403 map to Unauthorized; a 500, for example, becomes Request
                // carrying the response's error code and body, with no trace id or title.
                when (cause.httpStatusCode) {
                    401, 403 -> Error.Unauthorized
                    404 -> Error.NotFound
                    else -> Error.Request(
                        statusCode = cause.httpStatusCode,
                        errorCode = cause.errorResponse?.errorCode,
                        traceId = null,
                        errorTitle = null,
                        additionalErrorData = cause.body?.let(::AdditionalErrorData),
                    )
                }
            }

            is SwiftlyErrorThrowable -> when (cause.httpStatusCode) {
                // The status mapping is the same, but the trace id, title and extra data come from
                // the parsed error.
                401, 403 -> Error.Unauthorized
                404 -> Error.NotFound
                else -> Error.Request(
                    statusCode = cause.httpStatusCode,
                    errorCode = cause.swiftlyError?.errorCode?.toString(),
                    traceId = cause.swiftlyError?.traceId,
                    errorTitle = cause.swiftlyError?.errorTitle,
                    additionalErrorData = cause.swiftlyError?.additionalData?.toString()?.let(::AdditionalErrorData)
                )
            }

            else -> null
        }

        // A null mapping, which comes from any other error or cause, keeps the original error.
        Outcome.Error(newError ?: error)
    }
}
