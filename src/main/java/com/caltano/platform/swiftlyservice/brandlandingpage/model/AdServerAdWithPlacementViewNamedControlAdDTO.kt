/*
 * Carries one ad for a named control as serializable data: its ids, telemetry, type and optional
 * dimensions.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Width and height default to null, so decoding accepts input that leaves them out; every other
 * field is required.
 */
@Serializable
data class AdServerAdWithPlacementViewNamedControlAdDTO(
  val control: String,
  val version: String,
  val aid: String,
  val aiid: String,
  val pid: String,
  val adTelemetry: AdTelemetry,
  val type: String,
  val width: Int? = null,
  val height: Int? = null,
)
