/*
 * One serializable key/value string pair inside an ad telemetry dimensions list.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public data class AdTelemetryDimension(
  public val key: String,
  public val `value`: String,
)
