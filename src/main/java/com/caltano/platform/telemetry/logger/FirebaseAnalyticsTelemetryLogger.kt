/*
 * Sends user properties, the user id, analytics events and reset to Firebase Analytics. Each call
 * fetches the FirebaseAnalytics instance for the application held by the given native SDK. Every
 * Firebase call is wrapped so that any Throwable is logged through slog and not rethrown. Events
 * named screen_view become Firebase SCREEN_VIEW events with the screen name and class set, and
 * other events are logged under their own name. Logs, spans and breadcrumbs are dropped.
 */
package com.caltano.platform.telemetry.logger

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.util.slog

public class FirebaseAnalyticsTelemetryLogger(
  public val firebaseAnalyticsNativeSdk: AndroidFirebaseAnalyticsNativeSdk
) : TelemetryLogger {

  private val screenViewEventName: String = "screen_view"

  override fun setUserProperty(key: String, value: String, appendInMemory: Boolean) {
    try {
      FirebaseAnalytics.getInstance(firebaseAnalyticsNativeSdk.application)
        .setUserProperty(key, value)
    } catch (throwable: Throwable) {
      slog.e(throwable) { "Failed to set User Property on Firebase Analytics" }
    }
  }

  override fun setUserId(userId: String) {
    try {
      FirebaseAnalytics.getInstance(firebaseAnalyticsNativeSdk.application).setUserId(userId)
    } catch (throwable: Throwable) {
      slog.e(throwable) { "Failed to set User Identity on Firebase Analytics" }
    }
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
    val eventName = event.eventName
    val eventParams = event.parameters

    // For example, parameters {ScreenName=Home, a=b} produce SCREEN_NAME=Home and
    // SCREEN_CLASS=Home, plus ScreenName=Home and a=b in the bundle. Without a ScreenName entry,
    // ScreenName.Unknown.name is used.
    if (eventName == screenViewEventName) {
      // screen name doubles as the screen class
      val screen = eventParams["ScreenName"] ?: ScreenName.Unknown.name

      try {
        val fbAnalytics = FirebaseAnalytics.getInstance(firebaseAnalyticsNativeSdk.application)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
        // Parameters are copied after the two screen keys, so a parameter whose key matches
        // SCREEN_NAME or SCREEN_CLASS overwrites that value in the bundle.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screen)
        // log other params
        eventParams.onEach { (x, y) -> bundle.putString(x, y) }

        fbAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
      } catch (throwable: Throwable) {
        slog.e(throwable) { "Failed to log ScreenView" }
      }
    } else {
      // try logging actual event
      val fbBundle = Bundle()
      // The bundle is built outside the try block, so only failures from getInstance and logEvent
      // are caught and logged.
      eventParams.onEach {
        fbBundle.putString(it.key, it.value)
      }

      try {
        FirebaseAnalytics.getInstance(firebaseAnalyticsNativeSdk.application)
          .logEvent(eventName, fbBundle)
      } catch (throwable: Throwable) {
        slog.e(throwable) { "Failed to log Firebase Analytics Event" }
      }
    }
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

  /**
   * Reset maps to resetAnalyticsData; a failure is logged and not rethrown.
   */
  override fun reset() {
    try {
      FirebaseAnalytics.getInstance(firebaseAnalyticsNativeSdk.application).resetAnalyticsData()
    } catch (throwable: Throwable) {
      slog.e(throwable) { "Failed to reset Firebase Analytics" }
    }
  }
}
