package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

/**
 * Pair of density and density scaled value.
 */
@Serializable
data class SwiftlyImageDensityUrl(
   val url: String,
   val density: String,
   val swiftlyDensity: SwiftlyImageDensity? = null,
   val swiftlyDeviceClass: SwiftlyDeviceClass? = null
)
