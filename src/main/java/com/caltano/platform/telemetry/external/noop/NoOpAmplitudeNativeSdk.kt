/*
 * Implements AmplitudeNativeSdk with every method body empty, so start, track, identify, setUserId
 * and reset calls are accepted and have no effect.
 */
package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk

public class NoOpAmplitudeNativeSdk : AmplitudeNativeSdk {
  override fun start(buildType: SwiftlyBuildType) {}

  override fun track(eventName: String, properties: Map<String, String>) {}

  override fun identify(properties: Map<String, Any?>) {}

  override fun setUserId(userId: String) {}

  override fun reset() {}
}
