/*
 * Converts image density names to enum constants and back, so decoding ignores case and returns
 * null for unknown or null input.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
enum class SwiftlyImageDensity(val value: String) {
  OneX("OneX"),
  OnePointFiveX("OnePointFiveX"),
  TwoX("TwoX"),
  ThreeX("ThreeX"),
  FourX("FourX"),
  ;

  override fun toString(): String {
    return value
  }

  companion object {
    /**
     * Matches the constant itself, or value.toString() ignoring case: "twox" gives TwoX and "2x"
     * gives null.
     */
    fun decode(value: Any?): SwiftlyImageDensity? {
       if (value != null) {
         val lowercaseValue = value.toString().lowercase()
         values().forEach {
           if (value == it) {
             return it;
           } else if (it.toString().lowercase() == lowercaseValue) {
             return it;
           }
         }
       }
       return null;
    }

    /**
     * Anything other than a SwiftlyImageDensity encodes to null.
     */
    fun encode(value: Any?): String? {
       return (value as? SwiftlyImageDensity)?.toString()
    }
  }
}
