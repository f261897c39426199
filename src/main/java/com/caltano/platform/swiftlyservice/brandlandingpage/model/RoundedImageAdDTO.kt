/*
 * Serializable model of a rounded image ad, with a required image, ids, telemetry and type, plus
 * optional size, sponsorship, pixel URLs and aspect ratio.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Properties with null defaults are optional when decoding, so input without them still parses.
 */
@Serializable
public data class RoundedImageAdDTO(
    public val image: ImageAsset,
    public val version: String,
    public val aid: String,
    public val aiid: String,
    public val pid: String,
    public val adTelemetry: AdTelemetry,
    public val type: String,
    public val width: Int? = null,
    public val height: Int? = null,
    public val sponsoredId: String? = null,
    public val pixelUrls: List<String>? = null,
    public val aspectRatio: String? = null
)
{
    companion object {
        @JvmStatic fun pixelUrlsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}
