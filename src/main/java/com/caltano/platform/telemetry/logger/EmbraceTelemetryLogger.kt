/*
 * Maps each TelemetryLogger call one to one onto an EmbraceNativeSdk call. User properties become
 * session properties, the user id becomes the user identifier, and analytics events are logged as
 * info messages. Spans map to start and end events, and reset ends the session. The log severity
 * picks the SDK method, and verbose and debug messages are dropped.
 */
package com.caltano.platform.telemetry.logger

import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.telemetry.external.EmbraceNativeSdk

public class EmbraceTelemetryLogger(
  public val embraceNativeSdk: EmbraceNativeSdk,
) : TelemetryLogger {
  /**
   * appendInMemory is ignored, so the value is always sent to the SDK.
   */
  override fun setUserProperty(key: String, value: String, appendInMemory: Boolean) {
    embraceNativeSdk.addSessionProperty(key, value)
  }

  override fun setUserId(userId: String) {
    embraceNativeSdk.setUserIdentifier(userId)
  }

  override fun log(
    severity: TelemetryLogger.Severity,
    message: String,
    properties: Map<String, String>,
    throwable: Throwable?,
  ) {
    when (severity) {
      TelemetryLogger.Severity.VERBOSE -> {}
      TelemetryLogger.Severity.DEBUG -> {}
      TelemetryLogger.Severity.INFO -> embraceNativeSdk.logInfo(
        message, properties
      )
      TelemetryLogger.Severity.WARNING -> embraceNativeSdk.logWarning(
        message, properties
      )
      // Error and assert both go to logError. When there is no throwable, a RuntimeException that
      // wraps the message is created, so log(ERROR, "boom", props, null) reports
      // RuntimeException("boom").
      TelemetryLogger.Severity.ERROR -> embraceNativeSdk.logError(throwable ?: RuntimeException(message), properties)
      TelemetryLogger.Severity.ASSERT -> embraceNativeSdk.logError(throwable ?: RuntimeException(message), properties)
    }
  }

  override fun logEvent(event: AnalyticsEvent, destinations: String?) {
    embraceNativeSdk.logInfo(event.eventName, event.parameters)
  }

  override fun startSpan(event: String, identifier: String, properties: Map<String, String>) {
    embraceNativeSdk.startEvent(event, identifier, properties)
  }

  override fun endSpan(event: String, identifier: String, properties: Map<String, String>) {
    embraceNativeSdk.endEvent(event, identifier, properties)
  }

  override fun breadcrumb(breadcrumb: String) {
    embraceNativeSdk.logBreadcrumb(breadcrumb)
  }

  override fun reset() {
    embraceNativeSdk.endSession()
  }
}
