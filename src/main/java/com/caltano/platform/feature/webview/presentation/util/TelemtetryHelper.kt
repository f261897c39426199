/*
 * Sends web view failures to the logger, split by flow. Failures in the Payment, Checkout, Orders
 * or Address flows are logged as EcomWebviewFailure through logEcomWebViewFailure. Any other flow,
 * including null, becomes a WebviewError with a single text reason.
 */
package com.caltano.platform.feature.webview.presentation.util

import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.EcomWebviewFailure
import com.caltano.platform.framework.log.WebviewError

private val ErrorSource.errorLabel: String
    get() = when (this) {
        ErrorSource.JSBridge -> "JSBridge Error:"
        ErrorSource.HTTP -> "HTTP Error:"
    }

internal fun logEcomWebViewFailure(logger: DefaultSwiftlyLogger, flow: String?, errorMessage: String, errorSource: ErrorSource) {
    // A null flow is recorded as an empty action attempt.
    logger.logEvent(EcomWebviewFailure(actionAttempt = flow.orEmpty(), errorSource = errorSource.description, errorMessage = errorMessage))
}

internal fun logWebViewFailure(logger: DefaultSwiftlyLogger, flow: String?, errorMessage: String, errorDescription: String?, errorSource: ErrorSource) {
    when (flow) {
        "Payment", "Checkout", "Orders", "Address" -> logEcomWebViewFailure(
            logger = logger,
            flow = when (errorSource) {
                ErrorSource.JSBridge -> "Forced Exit"
                ErrorSource.HTTP -> flow
            },
            errorMessage = listOfNotNull(errorDescription, errorMessage).joinToString(" ").trim(),
            errorSource = errorSource
        )
        else -> logger.logEvent(
            event = WebviewError(
                errorReason = "${flow.orEmpty()} ${errorSource.errorLabel} ${errorDescription.orEmpty()} $errorMessage".trim()
            )
        )
    }
}
