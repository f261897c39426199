/*
 * Implements NewRelicNativeSdk with empty bodies, so startNewRelic, custom events and attributes
 * have no effect; null attribute values are accepted and ignored.
 */
package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.telemetry.external.NewRelicNativeSdk

public class NoOpNewRelicNativeSdk : NewRelicNativeSdk {
  override fun startNewRelic() {}

  override fun recordCustomEvent(
    type: String,
    category: String,
    attributes: Map<String, Any?>,
  ) {
    // NoOp
  }

  override fun setAttribute(attrName: String, attrValue: String) {
    // NoOp
  }
}
