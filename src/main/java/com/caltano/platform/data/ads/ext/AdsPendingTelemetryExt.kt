/*
 * Builds ad load and impression telemetry events from a PendingTelemetry record. Both conversions
 * copy tenant, event name, user and install id, write the timestamp as whole epoch seconds in
 * text, and take payload values from the string attributes map. The load conversion always yields
 * an event, while the impression conversion needs five attributes and otherwise yields null.
 */
package com.caltano.platform.data.ads.ext

import com.caltano.platform.data.ads.PendingTelemetry
import com.caltano.platform.data.ads.models.KxsAdsImpressionTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsImpressionTelemetryPayload
import com.caltano.platform.data.ads.models.KxsAdsLoadTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsLoadTelemetryPayload
import com.caltano.platform.util.logger

public fun PendingTelemetry.toTelemetryAdLoadEvent(): KxsAdsLoadTelemetryEvent {
    // Never fails: an absent placementName, placementId or errorMessage becomes an empty string.
    return KxsAdsLoadTelemetryEvent(
        tenantId = this.tenantId,
        timeStamp = this.timeStamp.epochSeconds.toString(),
        eventName = this.eventName,
        userId = this.userId,
        installId = this.appInstallId,
        payload = KxsAdsLoadTelemetryPayload(
            placementIdentifier = this.attributes["placementName"] ?: "",
            placementId = this.attributes["placementId"] ?: "",
            errorMessage = this.attributes["errorMessage"] ?: "",
        ),
    )
}

/**
 * Returns null and logs a warning when any required attribute is absent. briveTecPageId may
 * stay null, environment defaults to "TEST" and categoryId defaults to "".
 */
public fun PendingTelemetry.toTelemetryImpressionEvent(): KxsAdsImpressionTelemetryEvent? {
    // Reading each attribute once into a local lets the null checks below smart-cast them to
    // non-null inside the constructor call.
    val adImpressionId = this.attributes["adImpressionId"]
    val briveTecPageId = this.attributes["briveTecPageId"]
    val environment = this.attributes["environment"]
    val placementId = this.attributes["placementId"]
    val adId = this.attributes["adId"]
    val categoryId = this.attributes["categoryId"]
    val platform = this.attributes["platform"]
    val adSource = this.attributes["adSource"]
    // Only null is rejected here, so a present but empty or blank attribute still produces an
    // event.
    return if (
        adImpressionId != null &&
        placementId != null &&
        adId != null &&
        platform != null &&
        adSource != null
    ) {
        KxsAdsImpressionTelemetryEvent(
            tenantId = this.tenantId,
            timeStamp = this.timeStamp.epochSeconds.toString(),
            eventName = this.eventName,
            userId = this.userId,
            installId = this.appInstallId,
            platform = platform,
            adSource = adSource,
            payload = KxsAdsImpressionTelemetryPayload(
                adImpressionId = adImpressionId,
                adId = adId,
                briveTecPageId = briveTecPageId,
                environment = environment ?: "TEST",
                placementId = placementId,
                category = categoryId ?: "",
            ),
        )
    } else {
        // Reached only when at least one required attribute is null, so the list is never empty.
        // For example, with adId and platform absent the log reads "Missing or null attrs: adId
        // and platform".
        val missing = mutableListOf<String>()
        if (adImpressionId.isNullOrBlank()) {
            missing.add("adImpressionId")
        }
        if (placementId.isNullOrBlank()) {
            missing.add("placementId")
        }
        if (adId.isNullOrBlank()) {
            missing.add("adId")
        }
        if (platform.isNullOrBlank()) {
            missing.add("platform")
        }
        if (adSource.isNullOrBlank()) {
            missing.add("adSource")
        }
        "Missing or null attrs: ${missing.joinToString(separator = " and ")}".let {
            logger.w(it)
        }
        // The caller gets no event for this record.
        null
    }
}
