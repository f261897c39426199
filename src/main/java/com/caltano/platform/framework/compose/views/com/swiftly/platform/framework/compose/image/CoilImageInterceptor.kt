/*
 * A Coil interceptor that lets each request go on down the chain. If the rest of the chain throws,
 * it logs the exception at error severity and returns an ErrorResult instead of rethrowing.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image

import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.TelemetryLogger

class CoilImageInterceptor(
    private val logger: DefaultSwiftlyLogger,
) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        return try {
            chain.proceed(chain.request)
        } catch (t: Exception) {
            logger.log(
                severity = TelemetryLogger.Severity.ERROR,
                message = "",
                properties = emptyMap(),
                error = t,
            )
            // The result has no drawable, so the caller sees a failed load rather than an
            // exception.
            ErrorResult(
                drawable = null,
                request = chain.request,
                throwable = t,
            )
        }
    }
}
