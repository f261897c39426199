/*
 * Forwards analytics events to an AppsFlyerNativeSdk and drops the rest of the telemetry. logEvent
 * passes the event name and parameters straight to the SDK and ignores destinations. User
 * properties are kept only by the InMemoryPropertiesLogger base class and are never sent to the
 * SDK. The user id, logs, spans, breadcrumbs and reset are all ignored.
 */
package com.caltano.platform.telemetry.logger

import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.InMemoryPropertiesLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import kotlinx.coroutines.CoroutineDispatcher

public class AppsFlyerTelemetryLogger(
  coroutineDispatcher: CoroutineDispatcher,
  public val appsFlyerNativeSdk: AppsFlyerNativeSdk,
) : InMemoryPropertiesLogger(coroutineDispatcher) {
  /**
   * The base class alone handles the property, including its appendInMemory rule; nothing here
   * passes it on to AppsFlyer.
   */
  override fun setUserProperty(key: String, value: String, appendInMemory: Boolean) {
    super.setUserProperty(key, value, appendInMemory)
  }

  override fun setUserId(userId: String) {
    // No op
  }

  override fun log(
    severity: TelemetryLogger.Severity,
    message: String,
    properties: Map<String, String>,
    throwable: Throwable?,
  ) {
    // No-op: handling only subset of events
  }

  override fun logEvent(event: AnalyticsEvent, destinations: String?) {
    appsFlyerNativeSdk.logEvent(event.eventName, event.parameters)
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
    /* No-op */
  }
}
