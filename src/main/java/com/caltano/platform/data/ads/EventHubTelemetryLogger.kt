/*
 * Stores advertisement analytics events as pending telemetry rows and uploads those rows in
 * batches to the ads telemetry service. logEvent keeps only Advertisement events, merges the
 * inherited properties with the event parameters, inserts one row on the logger's scope, and then
 * calls uploadTelemetry. uploadTelemetry starts an upload job only when none is active, using the
 * instance monitor as the guard. Each job cleans up stored rows and then runs every event
 * category's batch upload in turn, converting rows into that category's payload objects. When a
 * job finishes without throwing, checkForNewEvents counts the rows still pending and starts
 * another job if any remain, so rows inserted during an upload are still sent.
 */
package com.caltano.platform.data.ads

import kotlinx.coroutines.CoroutineScope
import com.caltano.platform.data.ads.ext.batchUploadAdClicked
import com.caltano.platform.data.ads.ext.batchUploadAdClicks
import com.caltano.platform.data.ads.ext.batchUploadAdImpressed
import com.caltano.platform.data.ads.ext.batchUploadAdLoadFailure
import com.caltano.platform.data.ads.ext.batchUploadAdLoadStart
import com.caltano.platform.data.ads.ext.batchUploadAdLoadSuccess
import com.caltano.platform.data.ads.ext.batchUploadAdRequested
import com.caltano.platform.data.ads.ext.batchUploadAdsReceived
import com.caltano.platform.data.ads.ext.batchUploadAdsView
import com.caltano.platform.data.ads.ext.batchUploadImpressions
import com.caltano.platform.data.ads.ext.batchUploadMultiAdLoadFailure
import com.caltano.platform.data.ads.ext.batchUploadMultiAdLoadSuccess
import com.caltano.platform.data.ads.ext.toTelemetryAdLoadEvent
import com.caltano.platform.data.ads.ext.toTelemetryImpressionEvent
import com.caltano.platform.data.ads.models.KxsAdRequestTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdRequestTelemetryPayload
import com.caltano.platform.data.ads.models.KxsAdsClickedPayload
import com.caltano.platform.data.ads.models.KxsAdsClickedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsImpressedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsImpressedTelemetryPayload
import com.caltano.platform.data.ads.models.KxsAdsReceivedTelemetryEvent
import com.caltano.platform.data.ads.models.KxsAdsReceivedTelemetryPayload
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.AnalyticsEventType
import com.caltano.platform.framework.log.InMemoryPropertiesLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.util.logger
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Inherits properties and userId from InMemoryPropertiesLogger and reads both in logEvent. The
 * log, breadcrumb and span overrides do nothing, so this logger only handles analytics events.
 */
class EventHubTelemetryLogger(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val pendingTelemetryDataSource: PendingTelemetryDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : InMemoryPropertiesLogger(coroutineDispatcher) {

    /**
     * Shared by the insert coroutines, the upload jobs and the pending-count checks. It uses the
     * same dispatcher that is passed to the superclass.
     */
    internal val scope = CoroutineScope(coroutineDispatcher)

    /**
     * Handle to the upload that is running now. It is read and assigned only inside
     * synchronized(this) blocks. It is null before the first upload and is cleared once that job
     * completes.
     */
    internal var uploadJob: Job? = null

    override fun log(severity: TelemetryLogger.Severity, message: String, properties: Map<String, String>, e: Throwable?) {
    }

    override fun breadcrumb(breadcrumb: String) {
    }

    override fun startSpan(event: String, identifier: String, properties: Map<String, String>) {
    }

    override fun endSpan(event: String, identifier: String, properties: Map<String, String>) {
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Delegates with a null extra. The two-argument overload never reads extra.
        logEvent(event, null)
    }

    override fun logEvent(event: AnalyticsEvent, extra: String?) {

        val eventType = event.type
        val eventName = event.eventName
        val eventProperties = event.parameters

        // Events of any other type return here, before anything is logged, stored or uploaded.
        if (eventType != AnalyticsEventType.Advertisement) return

        logger.i { "Logging event $eventName $eventProperties" }

        // get impression Id from properties
        val impressionId = eventProperties["adImpressionId"] ?: UUID.randomUUID().toString()
        // Combine properties with attributes
        val combinedAttrs = properties.toMutableMap().apply { putAll(eventProperties) }

        // Extract installId
        val installId = combinedAttrs.remove("InstallId")
        // Event parameters override inherited properties that share a key, because putAll runs
        // last. InstallId is removed from the payload map so it is stored in its own field. A
        // missing value only logs a warning and is then stored as an empty string.
        if (installId == null) {
            logger.w { "InstallId attr must be set" }
        }
        // Gather context
        val timeStamp = Clock.System.now()
        // The timestamp and siteId are read before the launch, so the row records when logEvent
        // was called rather than when the insert ran.
        val siteId = appConfigurationProvider.tenantConfiguration.siteId
        val appInstallId = installId ?: ""
        // Stores a null inherited userId as an empty string.
        val localUserId = userId ?: ""

        // The insert and the upload trigger run in order in the same coroutine, so the new row is
        // stored before uploadTelemetry looks for work. If an upload is already active, the
        // trigger is skipped, and the completion check picks up this row later.
        scope.launch {
            // Store the event as pending telemetry for a later upload
            pendingTelemetryDataSource.insertTelemetryEventIgnoringResults(
                impressionId = impressionId,
                timeStamp = timeStamp,
                tenantId = siteId,
                appInstallId = appInstallId,
                userId = localUserId,
                eventName = eventName,
                payload = combinedAttrs
            )

            logger.d { "Scheduling after $eventName {$eventProperties}" }

            uploadTelemetry()
        }
    }

    /**
     * Runs the categories one after another inside a single job. Each batchUpload extension
     * receives a lambda that converts the stored rows and calls the matching upload method. The
     * extension returns a failure count, which is checked at the end.
     */
    private suspend fun scheduleBackgroundAnalyticsSync() {
        val retentionPeriod = PendingTelemetryDataSource.retentionPeriod
        // Runs before every category, so the cleanup happens once per pass, ahead of all batches.
        pendingTelemetryDataSource.cleanUpAndRemoveFailedTelemetries(retentionPeriod)
        // Impressions
        val impressionFailureCount = pendingTelemetryDataSource.batchUploadImpressions { events ->
            val telemetryEvents = events.mapNotNull { it.toTelemetryImpressionEvent() }
            // Impressions, ad clicks and ad views use the same conversion and the same upload
            // method. mapNotNull drops any row for which toTelemetryImpressionEvent returns null.
            SwiftlyAdsTelemetryDataSource.getInstance().uploadInteractionTelemetryEvents(telemetryEvents)
        }

        // Ad Clicks
        val adClickFailureCount = pendingTelemetryDataSource.batchUploadAdClicks { events ->
            val telemetryEvents = events.mapNotNull { it.toTelemetryImpressionEvent() }
            SwiftlyAdsTelemetryDataSource.getInstance().uploadInteractionTelemetryEvents(telemetryEvents)
        }

        // Ad Views
        val adsViewFailureCount = pendingTelemetryDataSource.batchUploadAdsView { events ->
            val telemetryEvents = events.mapNotNull { it.toTelemetryImpressionEvent() }
            SwiftlyAdsTelemetryDataSource.getInstance().uploadInteractionTelemetryEvents(telemetryEvents)
        }

        // Ad Received
        val adsReceivedFailureCount = pendingTelemetryDataSource.batchUploadAdsReceived { events ->
            val telemetryEvents = events.mapNotNull {

                // briveTecPageId is optional. The other four values are required for an
                // ads-received payload.
                val adImpressionId = it.attributes["adImpressionId"]
                val adsCount = it.attributes["adsCount"]?.toIntOrNull()
                val briveTecPageId = it.attributes["briveTecPageId"]
                val placementId = it.attributes["placementId"]
                val adId = it.attributes["adId"]

                // adsCount must also parse as an integer. For example, "3a" gives null, so the row
                // is dropped and the warning lists adsCount. A dropped row returns null, so
                // mapNotNull removes it from the upload list.
                if (adImpressionId == null || adsCount == null || placementId == null || adId == null) {
                    val missing = buildList {
                        if (adImpressionId.isNullOrBlank()) add("adImpressionId")
                        if (adsCount == null) add("adsCount")
                        if (placementId.isNullOrBlank()) add("placementId")
                        if (adId.isNullOrBlank()) add("adId")
                    }

                    logger.w { "Missing or null attrs: ${missing.joinToString(" and ")}" }

                    null
                } else {

                    // Several ids travel in one attribute, separated by pipes. For example, adId
                    // "x|y|z" becomes ["x","y","z"], and adImpressionId "a|b" becomes ["a","b"].
                    val payload = KxsAdsReceivedTelemetryPayload(
                        adsCount = adsCount,
                        adImpressionIds = adImpressionId.split("|"),
                        adIds = adId.split("|"),
                        briveTecPageId = briveTecPageId,
                        placementId = placementId
                    )

                    // epochSeconds drops the fraction of a second, so an instant 1.9 seconds after
                    // the epoch is sent as "1". The other ad payloads use the same timestamp rule.
                    KxsAdsReceivedTelemetryEvent(
                        tenantId = it.tenantId,
                        timeStamp = it.timeStamp.epochSeconds.toString(),
                        eventName = it.eventName,
                        userId = it.userId,
                        installId = it.appInstallId,
                        payload = payload
                    )
                }
            }

            SwiftlyAdsTelemetryDataSource.getInstance().uploadReceivedTelemetryEvents(telemetryEvents)
        }

        // Ad Requested
        val adRequestedFailureCount = pendingTelemetryDataSource.batchUploadAdRequested { events ->
            val telemetryEvents = events.mapNotNull { event ->

                val briveTecPageId = event.attributes["briveTecPageId"]
                // A missing categoryId is sent as an empty string. Only a missing placementId
                // drops the row.
                val categoryId = event.attributes["categoryId"] ?: ""
                val placementId = event.attributes["placementId"]

                if (placementId == null) {
                    logger.w { "Missing or null attrs: placementId" }
                    null
                } else {
                    // eventAction is filled with the same value as eventName.
                    KxsAdRequestTelemetryEvent(
                        tenantId = event.tenantId,
                        timeStamp = event.timeStamp.epochSeconds.toString(),
                        eventName = event.eventName,
                        eventAction = event.eventName,
                        userId = event.userId,
                        installId = event.appInstallId,
                        payload = KxsAdRequestTelemetryPayload(
                            briveTecPageId = briveTecPageId,
                            category = categoryId,
                            placementId = placementId
                        )
                    )
                }
            }

            SwiftlyAdsTelemetryDataSource.getInstance().uploadRequestedTelemetryEvents(telemetryEvents)
        }

        // Ad Load Start
        val adLoadStartFailureCount = pendingTelemetryDataSource.batchUploadAdLoadStart { events ->
            val telemetryEvents = events.map { it.toTelemetryAdLoadEvent() }
            // Load start, success and failure, plus the multi-ad variants, all go through
            // toTelemetryAdLoadEvent with map. No rows are dropped at this step, and all of them
            // use one upload method.
            SwiftlyAdsTelemetryDataSource.getInstance().uploadAdLoadTelemetryEvents(telemetryEvents)
        }

        // Ad Load Success
        val adLoadSuccessFailureCount =
            pendingTelemetryDataSource.batchUploadAdLoadSuccess { events ->
                val telemetryEvents = events.map { it.toTelemetryAdLoadEvent() }
                SwiftlyAdsTelemetryDataSource.getInstance().uploadAdLoadTelemetryEvents(telemetryEvents)
            }

        // Ad Impressed
        val adImpressedFailureCount =
            pendingTelemetryDataSource.batchUploadAdImpressed { events ->
                val telemetryEvents = events.map { event ->
                    val adImpressionId = event.attributes["adImpressionId"]
                    // Unlike ads received, missing attributes here become empty strings instead of
                    // dropping the row. placementName is sent as placementIdentifier.
                    val placementId = event.attributes["placementId"]
                    val placementName = event.attributes["placementName"]

                    KxsAdsImpressedTelemetryEvent(
                        tenantId = event.tenantId,
                        timeStamp = event.timeStamp.epochSeconds.toString(),
                        eventName = event.eventName,
                        userId = event.userId,
                        installId = event.appInstallId,
                        payload = KxsAdsImpressedTelemetryPayload(
                            placementId = placementId ?: "",
                            placementIdentifier = placementName ?: "",
                            adImpressionId = adImpressionId ?: ""
                        )
                    )
                }

                SwiftlyAdsTelemetryDataSource.getInstance().uploadAdImpressedTelemetryEvents(telemetryEvents)
            }

        // Ad Load Failure
        val adLoadFailureCount =
            pendingTelemetryDataSource.batchUploadAdLoadFailure { events ->
                val telemetryEvents = events.map { it.toTelemetryAdLoadEvent() }
                SwiftlyAdsTelemetryDataSource.getInstance().uploadAdLoadTelemetryEvents(telemetryEvents)
            }

        // Multi Ad Load Success
        val multiAdLoadSuccessFailureCount =
            pendingTelemetryDataSource.batchUploadMultiAdLoadSuccess { events ->
                val telemetryEvents = events.map { it.toTelemetryAdLoadEvent() }
                SwiftlyAdsTelemetryDataSource.getInstance().uploadAdLoadTelemetryEvents(telemetryEvents)
            }

        // Multi Ad Load Failure
        val multiAdLoadFailureCount =
            pendingTelemetryDataSource.batchUploadMultiAdLoadFailure { events ->
                val telemetryEvents = events.map { it.toTelemetryAdLoadEvent() }
                SwiftlyAdsTelemetryDataSource.getInstance().uploadAdLoadTelemetryEvents(telemetryEvents)
            }

        // Ad Clicked
        val adClickedFailureCount =
            pendingTelemetryDataSource.batchUploadAdClicked { events ->
                val telemetryEvents = events.map { event ->
                    val placementId = event.attributes["placementId"]
                    // Same empty-string defaults as ad impressed. clickTarget is sent as
                    // adClickTarget.
                    val placementName = event.attributes["placementName"]
                    val clickTarget = event.attributes["clickTarget"]

                    KxsAdsClickedTelemetryEvent(
                        tenantId = event.tenantId,
                        timeStamp = event.timeStamp.epochSeconds.toString(),
                        eventName = event.eventName,
                        userId = event.userId,
                        installId = event.appInstallId,
                        payload = KxsAdsClickedPayload(
                            placementId = placementId ?: "",
                            placementIdentifier = placementName ?: "",
                            adClickTarget = clickTarget ?: ""
                        )
                    )
                }

                SwiftlyAdsTelemetryDataSource.getInstance().uploadAdClickedTelemetryEvents(telemetryEvents)
            }

        // A failure in any category only produces this warning, and nothing is thrown. Whether
        // failed rows are tried again depends on what countPendingTelemetries still counts after
        // this pass.
        if (
            impressionFailureCount > 0 ||
            adClickFailureCount > 0 ||
            adsReceivedFailureCount > 0 ||
            adRequestedFailureCount > 0 ||
            adsViewFailureCount > 0 ||
            adLoadStartFailureCount > 0 ||
            adLoadSuccessFailureCount > 0 ||
            adImpressedFailureCount > 0 ||
            adLoadFailureCount > 0 ||
            multiAdLoadSuccessFailureCount > 0 ||
            multiAdLoadFailureCount > 0 ||
            adClickedFailureCount > 0
        ) {
            logger.w { "failed to upload some ad telemetry events" }
        }
    }

    /**
     * The check and the assignment happen under one lock, so concurrent logEvent coroutines launch
     * only one job while one is active.
     */
    private fun uploadTelemetry() = synchronized(this) {
        if (uploadJob?.isActive != true) {
            uploadJob = scope.launch {
                scheduleBackgroundAnalyticsSync()
            }.apply {
                // Inside apply, this is the new Job. The handler clears uploadJob only if the
                // field still holds that same job, because a newer job may already have been
                // assigned after this one stopped being active.
                invokeOnCompletion { throwable ->
                    synchronized(this@EventHubTelemetryLogger) { if (uploadJob === this) uploadJob = null }
                    // A job that threw or was cancelled does not chain a new check, so a failing
                    // pass does not restart itself in a loop.
                    if (throwable == null) {
                        checkForNewEvents()
                    }
                }
            }
        }
    }

    // Starts another upload if events are still pending
    internal fun checkForNewEvents() {
        // The count runs in a new coroutine instead of inside the completion handler, where a
        // suspend call could not run.
        scope.launch {
            val count = pendingTelemetryDataSource.countPendingTelemetries()
            // For example, if five rows were inserted while the last upload ran, the count is 5
            // and another upload starts. A count of 0 ends the chain until the next logEvent call.
            if (count > 0) { uploadTelemetry() }
        }
    }
}
