package com.caltano.platform.telemetry.logger

import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.InMemoryPropertiesLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import kotlinx.coroutines.CoroutineDispatcher

public class AmplitudeTelemetryLogger(
  coroutineDispatcher: CoroutineDispatcher,
  public val amplitudeNativeSdk: AmplitudeNativeSdk,
) : InMemoryPropertiesLogger(coroutineDispatcher) {
  /**
   * The parent call runs first, so identify sees the parent's properties after this change.
   * identify runs on every call, whatever appendInMemory is.
   */
  override fun setUserProperty(key: String, value: String, appendInMemory: Boolean) {
    super.setUserProperty(key, value, appendInMemory)

    // Update user properties every time they're appended
    amplitudeNativeSdk.identify(LinkedHashMap<String, Any>(properties))
  }

  override fun setUserId(userId: String) {
    amplitudeNativeSdk.setUserId(userId)
  }

  /**
   * Logs, spans and breadcrumbs are dropped. Only events, user properties, the user id and reset
   * reach Amplitude.
   */
  override fun log(
    severity: TelemetryLogger.Severity,
    message: String,
    properties: Map<String, String>,
    throwable: Throwable?,
  ) {
    // No-op: handling only subset of events
  }

  override fun logEvent(event: AnalyticsEvent, destinations: String?) {
    // destinations is not read, so every event is tracked with its parameters.
    amplitudeNativeSdk.track(event.eventName, event.parameters)
  }

  override fun startSpan(event: String, identifier: String, properties: Map<String, String>) {
    // No-op: handling only subset of events
  }

  override fun endSpan(event: String, identifier: String, properties: Map<String, String>) {
    // No-op: handling only subset of events

  }

  override fun breadcrumb(breadcrumb: String) {
    // No-op: handling only subset of events

  }

  override fun reset() {
    amplitudeNativeSdk.reset()
  }
}
