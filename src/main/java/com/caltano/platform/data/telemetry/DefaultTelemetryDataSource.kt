/*
 * Sends telemetry events and fetches telemetry metadata through an API that is created lazily from
 * the provider. Events are converted into service events with name-value properties. The metadata
 * response body is decoded from JSON. In both methods the try covers only the mapping of the
 * returned outcome, and any exception there becomes Error.Unknown.
 */
package com.caltano.platform.data.telemetry

import app.di.telemetry.TelemetryApiProvider

import co.touchlab.kermit.Severity

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.telemetry.model.TelemetryMetadata
import com.caltano.platform.telemetry.logger.model.SwiftlyEvent
import com.caltano.platform.util.logger

import kotlin.random.Random

import com.caltano.platform.swiftlyservice.telemetry.model.EventProperty
import com.caltano.platform.swiftlyservice.telemetry.model.TelemetryEvent
import kotlinx.serialization.json.Json

class DefaultTelemetryDataSource(
  internal val telemetryApiProvider: TelemetryApiProvider,
) {

  /**
   * The provider is invoked on the first call that uses telemetryApi, not at construction.
   */
  private val telemetryApi by lazy(mode = LazyThreadSafetyMode.NONE) {
    telemetryApiProvider.invoke()
  }

  suspend fun log(events: ArrayList<SwiftlyEvent>): Outcome<Unit, Error> {
    val outcome = telemetryApi.log(
      events.map { event ->
        TelemetryEvent(event.name, event.properties.map { (name, value) -> EventProperty(name, value) })
      }
    )
    return try {
      outcome.mapSuccess {
        val timingId = Random.nextInt()
        // Checking minSeverity first skips building the log message when verbose logging is off.
        if (logger.config.minSeverity <= Severity.Verbose) {
          logger.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $timingId")
        }
        Unit
      }
    } catch (e: Exception) {
      Outcome.Error(Error.Unknown(e))
    }
  }

  suspend fun metadata(apiVersion: String): Outcome<TelemetryMetadata, Error> {
    val outcome = telemetryApi.metadata(apiVersion)
    return try {
      outcome.mapSuccess { response ->
        val timingId = Random.nextInt()
        if (logger.config.minSeverity <= Severity.Verbose) {
          logger.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $timingId")
        }
        // Lenient, unknown-key-tolerant decoding lets extra fields in the body pass. A malformed
        // body throws and ends as Error.Unknown below.
        val metadata = Json { isLenient = true; ignoreUnknownKeys = true }
          .decodeFromString(TelemetryMetadata.serializer(), response.body)
        if (logger.config.minSeverity <= Severity.Verbose) {
          logger.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $timingId")
        }
        metadata
      }
    } catch (e: Exception) {
      Outcome.Error(Error.Unknown(e))
    }
  }
}
