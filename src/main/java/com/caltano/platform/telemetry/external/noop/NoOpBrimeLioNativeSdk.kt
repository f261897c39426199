package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.telemetry.external.BrimeLioNativeSdk

/**
 * Discards every call. No reference to the given maps is kept.
 */
public class NoOpBrimeLioNativeSdk : BrimeLioNativeSdk {
  override fun start() {}

  override fun capture(eventName: String, properties: Map<String, Any?>) {}

  override fun identify(properties: Map<String, Any?>) {}

  override fun setUserId(userId: String) {}
}
