/*
 * Reports whether telemetry is enabled by reading the enabled flag of the metadata fetched for an
 * API version.
 */
package com.caltano.platform.data.telemetry

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

class DefaultTelemetryRepository(
  val telemetryDataSource: DefaultTelemetryDataSource,
) {
  suspend fun isEnabled(apiVersion: String): Outcome<Boolean, Error> {
    return telemetryDataSource.metadata(apiVersion)
      .mapSuccess { metadata -> metadata.enabled }
  }
}
