/*
 * Sends multipart form requests through the inherited generic request call, wrapping the given
 * parts in Ktor multipart content and passing along an optional upload progress callback.
 */
package com.caltano.platform.swiftlyservice.multipart.infraestructure

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.content.PartData
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig

/**
 * Every constructor argument is passed unchanged to ApiClient, so requester, client, error
 * handling and base URL behave as in other generated APIs.
 */
open class MultiPartApi(
	requester: AuthorizedRequester?,
	httpClient: SwiftlyHttpClient,
	enabled: Boolean = false,
	errorHandler: ErrorHandler,
	baseUrl: String? = null,
	logging: Boolean = false
) : ApiClient(requester, httpClient, enabled, errorHandler, baseUrl, logging) {

	suspend fun <T> multipartFormRequest(
		config: RequestConfig<T>,
		formData: List<PartData>?,
		body: String?,
		onProgress: ((bytesSentTotal: Long, contentLength: Long) -> Unit)? = null
	): Outcome<SwiftlyHttpResponse, Error> {
		// A null part list becomes an empty list, so the request still carries an empty multipart
		// body instead of failing.
		return this.request(config, MultiPartFormDataContent(formData ?: listOf()), body, onProgress)
	}
}
