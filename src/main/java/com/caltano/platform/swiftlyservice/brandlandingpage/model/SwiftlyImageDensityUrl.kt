package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Single image-density variant for a brand landing page image field.
 *
 * @property url URL of the density variant.
 * @property density Density of the variant as a string.
 * @property swiftlyDensity The density as one of the defined [SwiftlyImageDensity] enum values, if present.
 * @property swiftlyDeviceClass Device class as a [SwiftlyDeviceClass] enum value, if present.
 */
@Serializable
data class SwiftlyImageDensityUrl(
    val url: String,
    val density: String,
    val swiftlyDensity: SwiftlyImageDensity? = null,
    val swiftlyDeviceClass: SwiftlyDeviceClass? = null,
)
{
    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyImageDensity>()
    }
}
