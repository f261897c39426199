package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Pixel density of an image variant, serialized as its name
 * (`"OneX"`, `"OnePointFiveX"`, `"TwoX"`, `"ThreeX"`, `"FourX"`).
 */
@Serializable
enum class SwiftlyImageDensity(val value: String) {
    OneX("OneX"),
    OnePointFiveX("OnePointFiveX"),
    TwoX("TwoX"),
    ThreeX("ThreeX"),
    FourX("FourX");

    override fun toString(): String = value

    companion object {
        // Matches either the enum instance itself or its string form, ignoring case.
        fun decode(value: Any?): SwiftlyImageDensity? {
            if (value == null) {
                return null
            }
            val lowerCase = value.toString().lowercase()
            SwiftlyImageDensity.values().forEach {
                if (value == it) {
                    return it
                }
                // The comparison ignores case, so "twox" or "TWOX" decode to TwoX; values must
                // stay distinct ignoring case or the first listed wins.
                if (it.toString().lowercase() == lowerCase) {
                    return it
                }
            }
            // Unknown strings and non-matching objects yield null rather than throwing.
            return null
        }

        fun encode(value: Any?): String? = if (value is SwiftlyImageDensity) value.toString() else null
    }
}
