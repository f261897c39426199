/*
 * Uploads pending ad telemetry in batches, with one public wrapper per event type that binds a
 * fixed type string to a shared loop. The loop repeatedly checks out pending rows of that type,
 * hands them to the caller's uploader, and then marks each batch as complete or checks it back in,
 * depending on the upload status or on a thrown error. Checked-in ids are remembered locally and
 * excluded from later fetches. The loop ends only when a fetch returns nothing, and the caller
 * receives the number of ids checked in during the call.
 */
package com.caltano.platform.data.ads.ext

import com.caltano.platform.data.ads.PendingTelemetry
import com.caltano.platform.data.ads.PendingTelemetryDataSource
import com.caltano.platform.data.ads.models.KxsAdsTelemetryResponse
import com.caltano.platform.util.logger

/**
 * Each wrapper passes the same literal to both the shared loop and checkoutTelemetries, so the
 * rows fetched and the rows completed or checked in always belong to one type.
 */
suspend fun PendingTelemetryDataSource.batchUploadAdClicked(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_clicked",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_clicked", excludeIds = excludeIds)
    },
    uploader = uploader
  )

/**
 * The type string here is "click", distinct from "ad_clicked" used just above, so these two
 * wrappers drain separate sets of rows.
 */
suspend fun PendingTelemetryDataSource.batchUploadAdClicks(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "click",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "click", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadAdImpressed(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_impressed",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_impressed", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadAdLoadFailure(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_load_failure",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_load_failure", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadAdLoadStart(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_load_start",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_load_start", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadAdLoadSuccess(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_load_success",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_load_success", excludeIds = excludeIds)
    },
    uploader = uploader
  )

/**
 * The stored type is "ad_request", not a form derived from the function name, so it must match
 * whatever string the rows were recorded with.
 */
suspend fun PendingTelemetryDataSource.batchUploadAdRequested(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_request",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_request", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadAdsReceived(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ads_received",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ads_received", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadAdsView(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ads_view",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ads_view", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadImpressions(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "impression",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "impression", excludeIds = excludeIds)
    },
    uploader = uploader
  )

/**
 * Both multi-load wrappers map to the "ad_multi_request_*" strings rather than to names built from
 * "load".
 */
suspend fun PendingTelemetryDataSource.batchUploadMultiAdLoadFailure(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_multi_request_failure",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_multi_request_failure", excludeIds = excludeIds)
    },
    uploader = uploader
  )

suspend fun PendingTelemetryDataSource.batchUploadMultiAdLoadSuccess(
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
) =
  batchUploadTelemetryEvents(
    type = "ad_multi_request_success",
    idsFetcher = { excludeIds ->
      checkoutTelemetries(type = "ad_multi_request_success", excludeIds = excludeIds)
    },
    uploader = uploader
  )

/**
 * Generic implementation for batch uploading telemetry events. Fetches pending telemetries using the provided `idsFetcher`,
 * uploads them via the provided `uploader`, and completes or checks in the telemetries.
 *
 * @param type The type of telemetry event to upload.
 * @param idsFetcher A suspend function to fetch pending telemetries, excluding already checked-in IDs.
 * @param uploader A suspend function to handle the upload of telemetries.
 * @return The number of telemetry events checked in for later processing.
 */
private suspend fun PendingTelemetryDataSource.batchUploadTelemetryEvents(
  type: String,
  idsFetcher: suspend (excludeIds: Set<String>) -> List<PendingTelemetry>,
  uploader: suspend (List<PendingTelemetry>) -> KxsAdsTelemetryResponse
): Int {
  // Holds the ids of every row checked in during this call. It is the exclusion set for each fetch
  // and also the source of the returned count.
  val batch = mutableSetOf<String>()
  do {
    // Passing the growing set keeps rows that have already been checked in from coming back in the
    // same call.
    val telemetries = idsFetcher(batch)
        .also { logger.v { "Pending Telemetry fetched: $type - $it" } }

    if (telemetries.isEmpty()) break // Exit the loop if no more telemetries are found

    // impressionId serves as the row key for both the complete and check-in calls, and it is
    // spread into their vararg parameter.
    val ids = telemetries.map { it.impressionId }.toTypedArray()
    try {
      val response = uploader(telemetries)
      when (response.status) {
        // Status 0 completes the rows. Their ids are not added to the batch, so they do not count
        // toward the result.
        0 -> completeTelemetries(*ids, type = type)
        1 -> {
          checkInTelemetries(*ids, type = type) // Check in the telemetries for later processing
          batch.addAll(ids) // Add the IDs to the batch to avoid processing them again
        }
      }
    } catch (e: Exception) {
      // A thrown upload error is handled like status 1: the rows are checked in and excluded, so
      // one failing batch cannot stall the loop.
      logger.e(e) { "Error uploading telemetry" }
      checkInTelemetries(*ids, type = type)
      batch.addAll(ids)
    }

  } while (true)
  // For example, if the first batch of 3 ids gets status 1 and a second batch of 2 throws, the
  // next fetch is empty and 5 is returned.
  return batch.size
}
