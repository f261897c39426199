package com.caltano.platform.net.client

import io.ktor.client.statement.HttpResponse

/**
 * Handler for recording HTTP responses.
 */
internal class ResponseRecordingHandler(
    private val client: KtorHttpClient
) {
    /**
     * Records the HTTP [response] in the [KtorHttpClient].
     */
    suspend operator fun invoke(response: HttpResponse) = client.recordResponse(response)
}
