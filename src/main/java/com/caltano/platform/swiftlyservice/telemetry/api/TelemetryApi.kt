/*
 * Wraps two telemetry HTTP endpoints on the generic ApiClient: log posts a batch of events, and
 * metadata reads data for one client. Each method builds a RequestConfig with its method, path and
 * query. It passes that config, with an optional authorization token, to the inherited jsonRequest
 * or request helper and returns the resulting Outcome. Both methods add a swiftlyerror query flag
 * built from errorsExpectedOverride.
 */
package com.caltano.platform.swiftlyservice.telemetry.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.telemetry.model.TelemetryEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * All constructor arguments pass straight to ApiClient, and this class adds no state of its own.
 */
open class TelemetryApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    errorsExpected: Boolean = false,
    errorHandler: ErrorHandler,
    customBaseUrl: String? = null,
    debug: Boolean = false,
) : ApiClient(requester, httpClient, errorsExpected, errorHandler, customBaseUrl, debug) {

    /**
     * Request body for [log]; serialized as a plain JSON array of events.
     */
    @Serializable(with = LogRequest.Companion::class)
    class LogRequest(val value: List<TelemetryEvent>) {
        companion object : KSerializer<LogRequest> {
            private val serializer: KSerializer<List<TelemetryEvent>> = ListSerializer(TelemetryEvent.serializer())
            /**
             * Reusing the list descriptor makes formats treat LogRequest as a list, for example
             * [{"eventType":"x","properties":[]}] instead of {"value":[...]}.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor

            override fun deserialize(decoder: Decoder): LogRequest = LogRequest(serializer.deserialize(decoder))

            override fun serialize(encoder: Encoder, obj: LogRequest) = serializer.serialize(encoder, obj.value)
        }
    }

    /**
     * Posts a list of telemetry events.
     */
    open suspend fun log(value: List<TelemetryEvent>, authorizationTokenFunction: String? = null, errorsExpectedOverride: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // The flag is turned into a string, so the default errorsExpectedOverride of false yields
        // swiftlyerror=false on every log call.
        val localVarRequest =
            jsonRequest(
                RequestConfig<LogRequest>(
                    method = RequestMethod.POST,
                    path = "/api/telemetry/log",
                    query = mutableMapOf(
                        "swiftlyerror" to listOf(errorsExpectedOverride.toString())
                    ),
                    headers = mutableMapOf(),
                    requiresAuthentication = false
                ),
                LogRequest(value),
                authorizationTokenFunction,
            )

        // The Outcome from jsonRequest is returned as is, and no error mapping happens here.
        return localVarRequest
    }

    /**
     * Fetches telemetry metadata for the given client.
     */
    open suspend fun metadata(clientId: String, authorizationTokenFunction: String? = null, errorsExpectedOverride: Boolean = false): Outcome<SwiftlyHttpResponse, Error> {
        // Each query key maps to a list of values; a clientId of abc with the default flag gives
        // clientId=abc&swiftlyerror=false.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        clientId?.apply { localVariableQuery["clientId"] = listOf("$clientId") }
        localVariableQuery["swiftlyerror"] = listOf("$errorsExpectedOverride")

        // A GET carries no body, so null is passed and the config is typed Any?.
        val localVariableRequest =
            request(
                RequestConfig<Any?>(
                    method = RequestMethod.GET,
                    path = "/api/telemetry/metadata",
                    query = localVariableQuery,
                    headers = mutableMapOf(),
                    requiresAuthentication = false
                ),
                null,
                authorizationTokenFunction,
            )

        return localVariableRequest
    }

}
