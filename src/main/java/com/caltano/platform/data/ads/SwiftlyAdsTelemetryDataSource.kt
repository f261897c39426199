/*
 * Uploads ads telemetry, one suspend method per event kind, each taking a list of that kind and
 * answering with a KxsAdsTelemetryResponse. The companion hands out a single
 * DefaultAdsTelemetryDataSource, built on the first getInstance call.
 */
package com.caltano.platform.data.ads

import com.caltano.platform.data.ads.models.KxsAdRequestTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsClickedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsImpressedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsImpressionTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsLoadTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsReceivedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsTelemetryResponse

/**
 * Sends batches of ads telemetry events to the ads analytics service. One shared instance,
 * [DefaultAdsTelemetryDataSource], configured by the app at start.
 */
interface SwiftlyAdsTelemetryDataSource {
    suspend fun uploadRequestedTelemetryEvents(requestedEvents: List<KxsAdRequestTelemetryEvent>): KxsAdsTelemetryResponse

    suspend fun uploadAdClickedTelemetryEvents(clickedEvents: List<KxsAdsClickedTelemetryEvent>): KxsAdsTelemetryResponse

    suspend fun uploadAdImpressedTelemetryEvents(impressedEvents: List<KxsAdsImpressedTelemetryEvent>): KxsAdsTelemetryResponse

    /**
     * Interaction events travel as KxsAdsImpressionTelemetryEvent, while
     * uploadAdImpressedTelemetryEvents takes KxsAdsImpressedTelemetryEvent; the two types are not
     * interchangeable.
     */
    suspend fun uploadInteractionTelemetryEvents(interactionEvents: List<KxsAdsImpressionTelemetryEvent>): KxsAdsTelemetryResponse

    suspend fun uploadAdLoadTelemetryEvents(adLoadEvents: List<KxsAdsLoadTelemetryEvent>): KxsAdsTelemetryResponse

    suspend fun uploadReceivedTelemetryEvents(receivedEvents: List<KxsAdsReceivedTelemetryEvent>): KxsAdsTelemetryResponse

    /**
     * by lazy uses synchronized initialization by default, so concurrent first calls still build
     * only one instance.
     */
    companion object {
        // Its getter would clash with getInstance() below.
        @get:JvmName("lazyInstance")
        private val instance: SwiftlyAdsTelemetryDataSource by lazy { DefaultAdsTelemetryDataSource() }

        /**
         * Returns the same object on every call, so all callers share one instance.
         */
        fun getInstance(): SwiftlyAdsTelemetryDataSource = instance
    }
}
