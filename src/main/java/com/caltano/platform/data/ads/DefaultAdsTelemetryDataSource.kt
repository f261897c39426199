/*
 * Uploads lists of ad telemetry events to the service's events endpoint, sending one request for
 * each non-empty list. Each upload method returns early on an empty list. Otherwise it hands a
 * body-setting block to sendWithBody. sendWithBody builds the URL from baseUrl, runs the request
 * inside the authorized requester with user headers, and reduces the outcome to a response code.
 * The three lateinit properties must be assigned before any non-empty upload, because reading an
 * unset one throws. A code of 0 means the events were accepted or there was nothing to send; 1
 * means any other outcome.
 */
package com.caltano.platform.data.ads

import com.caltano.platform.data.ads.models.KxsAdRequestTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsClickedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsImpressedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsImpressionTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsLoadTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsReceivedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsTelemetryResponse
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.util.logger

internal class DefaultAdsTelemetryDataSource : SwiftlyAdsTelemetryDataSource {
    /**
     * Invoked anew inside every request, so the client is looked up per upload rather than held by
     * this class.
     */
    internal lateinit var httpClientProvider: () -> SwiftlyHttpClient
    internal lateinit var baseUrl: String
    /**
     * Invoked once per upload, so each request runs through whatever requester the provider
     * returns at that moment.
     */
    internal lateinit var authorizedRequesterProvider: () -> AuthorizedRequester

    private suspend fun sendWithBody(block: KtorRequestBuilderAdapter.() -> Unit): KxsAdsTelemetryResponse {
        // An empty baseUrl fails here with IllegalStateException, while a baseUrl that was never
        // assigned throws earlier, on the read itself.
        check(baseUrl.isNotEmpty()) { "must call FSeventLog.configureSwiftlyAdAnalyticsLogging() prior to use" }
        val url = "$baseUrl/api/events"
        logger.d { "Send to url: $url" }

        // The requester supplies userId and whether the shopper is anonymous. httpClientProvider
        // must return a KtorHttpClient, or the cast throws.
        val result = authorizedRequesterProvider().wrapOperation { userId, _, _, anonymous ->
            val httpClient = httpClientProvider()
            (httpClient as KtorHttpClient).request(url) {
                // Auth headers go on before the caller's block runs, so the block comes last and
                // sets the request body.
                setAuthHeaders(userId = userId, anonymous = anonymous)
                block()
            }
        }

        // 204 No Content means the events were accepted
        val response = when {
            // Only a successful outcome whose status is exactly 204 counts as accepted; for
            // example, a 200 reply or any Outcome.Error gives KxsAdsTelemetryResponse(1).
            result is Outcome.Success && result.data.statusCode == 204 -> KxsAdsTelemetryResponse(0)
            else -> KxsAdsTelemetryResponse(1)
        }
        logger.d { "Upload response: $response" }
        return response
    }

    override suspend fun uploadRequestedTelemetryEvents(requestedEvents: List<KxsAdRequestTelemetryEvent>): KxsAdsTelemetryResponse {
        // An empty list reports success (0) without reading baseUrl, calling either provider or
        // touching the network, so it works even before configuration.
        if (requestedEvents.isEmpty()) {
            return KxsAdsTelemetryResponse(0)
        }

        logger.d { "Attempting upload for $requestedEvents" }
        // The whole list becomes the request body as given, with no splitting into smaller
        // batches.
        return sendWithBody { setBody(requestedEvents) }
    }

    override suspend fun uploadAdClickedTelemetryEvents(clickedEvents: List<KxsAdsClickedTelemetryEvent>): KxsAdsTelemetryResponse {
        if (clickedEvents.isEmpty()) {
            return KxsAdsTelemetryResponse(0)
        }

        logger.d { "Attempting upload for $clickedEvents" }
        return sendWithBody { setBody(clickedEvents) }
    }

    override suspend fun uploadAdImpressedTelemetryEvents(impressedEvents: List<KxsAdsImpressedTelemetryEvent>): KxsAdsTelemetryResponse {
        if (impressedEvents.isEmpty()) {
            return KxsAdsTelemetryResponse(0)
        }

        logger.d { "Attempting upload for $impressedEvents" }
        return sendWithBody { setBody(impressedEvents) }
    }

    override suspend fun uploadInteractionTelemetryEvents(interactionEvents: List<KxsAdsImpressionTelemetryEvent>): KxsAdsTelemetryResponse {
        if (interactionEvents.isEmpty()) {
            return KxsAdsTelemetryResponse(0)
        }

        logger.d { "Attempting upload for $interactionEvents" }
        return sendWithBody { setBody(interactionEvents) }
    }

    override suspend fun uploadAdLoadTelemetryEvents(adLoadEvents: List<KxsAdsLoadTelemetryEvent>): KxsAdsTelemetryResponse {
        if (adLoadEvents.isEmpty()) {
            return KxsAdsTelemetryResponse(0)
        }

        logger.d { "Attempting upload for $adLoadEvents" }
        return sendWithBody { setBody(adLoadEvents) }
    }

    /**
     * Same flow as the other upload methods: an empty list gives 0, and anything else is sent as
     * one body through sendWithBody.
     */
    override suspend fun uploadReceivedTelemetryEvents(receivedEvents: List<KxsAdsReceivedTelemetryEvent>): KxsAdsTelemetryResponse {
        if (receivedEvents.isEmpty()) {
            return KxsAdsTelemetryResponse(0)
        }

        logger.d { "Attempting upload for $receivedEvents" }
        return sendWithBody { setBody(receivedEvents) }
    }
}

/**
 * The user headers that the service's API client sends with each request: the user id when there
 * is one, and whether the shopper is anonymous.
 */
private fun KtorRequestBuilderAdapter.setAuthHeaders(userId: String?, anonymous: Boolean) {
    if (!userId.isNullOrBlank()) {
        headersBuilder.append(userId, "X-Swiftly-User-Id")
    }
    headersBuilder.append(anonymous.toString(), "X-Swiftly-Anonymous")
}
