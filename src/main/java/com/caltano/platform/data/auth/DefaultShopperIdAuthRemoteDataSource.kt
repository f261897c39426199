/*
 * Looks up the shopper root resource for a token through DefaultApi and decodes the response body
 * into ShopperRootValue. Verbose timing lines are logged around the parse. Errors from the API
 * call pass through unchanged, and decode exceptions become Error.Unknown carrying the exception.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import com.caltano.platform.swiftlyservice.consumer.model.ShopperRootValue
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

class DefaultShopperIdAuthRemoteDataSource(private val defaultApi: DefaultApi) {

    suspend fun getShopperIdForToken(
        token: String
    ): Outcome<ShopperRootValue, Error> {

        // This call sits outside the try, so anything it throws reaches the caller; only the parse
        // is guarded.
        val outcome = defaultApi.shopperRootResourceSelf(token)
        return try {
            outcome.mapSuccess { httpResponse: SwiftlyHttpResponse ->
                // Random id pairs the start and end timing log lines of one parse
                val timingId = Random.nextInt()
                logger.v(tag = "Timing") { "HTTP parsing started $timingId" }
                Json {
                    // Lets fields declared with alternative JSON names match any of them, and
                    // unknown keys are skipped.
                    useAlternativeNames = true
                    ignoreUnknownKeys = true
                }.decodeFromString<ShopperRootValue>(httpResponse.body)
                    .also { logger.v(tag = "Timing") { "HTTP parsing done $timingId" } }
            }

        } catch (e: Exception) {
            // Unlike the local read in the account repository, the exception is kept as the cause.
            Outcome.Error(Error.Unknown(e))
        }
    }
}
