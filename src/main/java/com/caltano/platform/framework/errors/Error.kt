package com.caltano.platform.framework.errors

/**
 * The errors that the data layer hands up to the presentation layer.
 */
public sealed class Error {
    public data object Network : Error()

    public data object Server : Error()

    public data object Unauthorized : Error()

    public data object NotFound : Error()

    public data object Cache : Error()

    public data class Request(
        val statusCode: Int? = null,
        val errorCode: String? = null,
        val traceId: String? = null,
        val errorTitle: String? = null,
        val additionalErrorData: AdditionalErrorData? = null,
        val message: String? = null,
        // The service's error code, which the error handler hands on as errorCode.
        val code: String? = errorCode,
    ) : Error()

    public data class Unknown(val cause: Throwable?) : Error()

    /**
     * The short reason that analytics events report for this error.
     */
    public fun parseErrorForAnalytics(): String = when (this) {
        Network -> "network"
        Server -> "server"
        Unauthorized -> "unauthorized"
        NotFound -> "not_found"
        Cache -> "cache"
        is Request -> listOfNotNull("request", statusCode?.toString(), errorCode ?: code).joinToString("_")
        is Unknown -> "unknown" + (cause?.let { "_" + it::class.simpleName } ?: "")
    }
}
