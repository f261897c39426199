/*
 * Reads and creates firebase test accounts under /api/testing/admin/firebase-accounts, one method
 * per HTTP verb, each returning the raw response or an error in an Outcome. Create POSTs a
 * TestingNewData body through jsonRequest and may add an apiKey query parameter; the list call
 * GETs through request with no body. Both mark the request as requiring authentication, unlike
 * plain account calls. A nested wrapper type lets a JSON array of TestingDTO entries be read and
 * written as a single serializable value. Neither method keeps state; each builds its own maps and
 * config per call.
 */
package com.caltano.platform.swiftlyservice.consumer.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.consumer.model.TestingDTO
import com.caltano.platform.swiftlyservice.consumer.model.TestingNewData
import app.util.maps.MapBooleanUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

open class AdminFirebaseAccountsApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    enableLogging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    isRetryEnabled: Boolean = false
) : ApiClient(requester, httpClient, enableLogging, errorHandler, baseUrl, isRetryEnabled) {

    /**
     * Create
     *
     * @param apiKey API key, sent as the apiKey query parameter (optional, default to null)
     * @param inputDto  (optional, default to null)
     * @param token Optional auth token (optional, default to null)
     * @param swiftlyError  (optional, default to false) - passed on as the swiftlyerror query parameter
     */
    open suspend fun testingResourceCreate(apiKey: String? = null, inputDto: TestingNewData? = null, token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, com.caltano.platform.framework.errors.Error> {
        // Holds query values as lists; apiKey and swiftlyerror are the only keys this method can
        // add.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        // apiKey is added only when non-null: "k1" gives apiKey=[k1], while null leaves the map
        // without an apiKey key at all.
        apiKey?.apply { localVarQueryParams.put("apiKey", listOf(apiKey)) }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE") val localVarHeaders = mutableMapOf<String, String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // Same path as the list call below; only the method (POST versus GET) tells the two
        // endpoints apart.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.POST,
            path = "/api/testing/admin/firebase-accounts",
            query = localVarQueryParams,
            headers = localVarHeaders,
            requiresAuthentication = true
        )

        // jsonRequest is given the TestingNewData body, null included, plus the optional token.
        return jsonRequest( localVarRequestConfig, inputDto, token)
    }

    /**
     * Return the list of firebase accounts
     *
     * @param token Optional auth token (optional, default to null)
     * @param swiftlyError  (optional, default to false) - passed on as the swiftlyerror query parameter
     */
    open suspend fun testingResourceGet(token: String? = null, swiftlyError: kotlin.Boolean = false): Outcome<SwiftlyHttpResponse, com.caltano.platform.framework.errors.Error> {
        // A GET takes no apiKey here, so the map can only gain the swiftlyerror entry.
        val localVarQueryParams = mutableMapOf<String, List<String>>()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE") val localVarHeaders = mutableMapOf<String, String>()

        MapBooleanUtils.putBoolean(swiftlyError, localVarQueryParams, "swiftlyerror")

        // requiresAuthentication is true, as for create.
        val localVarRequestConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/api/testing/admin/firebase-accounts",
            query = localVarQueryParams,
            headers = localVarHeaders,
            requiresAuthentication = true
        )

        // request, not jsonRequest, is used and the body is null, since a GET sends no payload.
        return request( localVarRequestConfig, null, token)
    }

    /**
     * Serializable wrapper around the list of [TestingDTO] entries.
     */
    @Serializable(with = TestingResourceGetResponse.Companion::class)
    class TestingResourceGetResponse(val value: kotlin.collections.List<TestingDTO>) {
        companion object : KSerializer<TestingResourceGetResponse> {
            /**
             * Builds a list serializer from TestingDTO's own serializer; every method below
             * delegates to it.
             */
            private val serializer: KSerializer<List<TestingDTO>> = ListSerializer(TestingDTO.serializer())

            /**
             * Reusing the list descriptor means the wire shape is a bare JSON array, not an object
             * with a "value" field.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor

            /**
             * A JSON array of two TestingDTO objects decodes into a wrapper whose value holds
             * those two entries in the same order.
             */
            override fun deserialize(decoder: Decoder): TestingResourceGetResponse = TestingResourceGetResponse(serializer.deserialize(decoder))

            override fun serialize(encoder: Encoder, obj: TestingResourceGetResponse) {
                // Writes only the inner list, so serializing then deserializing yields an equal
                // list inside a new wrapper.
                serializer.serialize(encoder, obj.value)
            }
        }
    }
}
