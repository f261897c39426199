/*
 * Implements AppsFlyerNativeSdk with empty bodies; logged events are dropped and the given
 * deeplink handler is never called.
 */
package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk

public class NoOpAppsFlyerNativeSdk : AppsFlyerNativeSdk {
  override fun start() {}

  override fun subscribeDeeplinkHandler(handleDeeplink: (String) -> Boolean) {}

  override fun logEvent(type: String, attributes: Map<String, String>) {}
}
