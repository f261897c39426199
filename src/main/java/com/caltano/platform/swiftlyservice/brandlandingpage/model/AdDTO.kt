/*
 * Carries one ad's type, version, identifiers, telemetry and optional size as a serializable
 * record.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Only width and height have defaults, so only they may be missing when decoding.
 */
@Serializable
public data class AdDTO(
    public val type: String,
    public val version: String,
    public val aid: String,
    public val aiid: String,
    public val pid: String,
    public val adTelemetry: AdTelemetry,
    public val width: Int? = null,
    public val height: Int? = null,
)
