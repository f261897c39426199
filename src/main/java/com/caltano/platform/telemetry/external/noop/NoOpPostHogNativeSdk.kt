/*
 * Implements PostHogNativeSdk with empty bodies, so start, capture, identify and setUserId calls
 * have no effect.
 */
package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.telemetry.external.PostHogNativeSdk

public class NoOpPostHogNativeSdk : PostHogNativeSdk {
  override fun start() {}

  override fun capture(eventName: String, properties: Map<String, Any?>) {}

  override fun identify(properties: Map<String, Any?>) {}

  override fun setUserId(userId: String) {}
}
