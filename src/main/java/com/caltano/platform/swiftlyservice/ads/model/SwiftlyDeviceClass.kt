/*
 * Converts device class names to enum constants and back, so decoding ignores case and returns
 * null for unknown input.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
enum class SwiftlyDeviceClass(val value: String) {
  PHONE("PHONE"),
  TABLET("TABLET"),
  DESKTOP("DESKTOP"),
  ;

  override fun toString(): String {
    return value
  }

  companion object {
    /**
     * Matches the constant itself, or value.toString() ignoring case: "phone" gives PHONE and
     * "watch" gives null.
     */
    fun decode(value: Any?): SwiftlyDeviceClass? {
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

    fun encode(value: Any?): String? {
       return (value as? SwiftlyDeviceClass)?.toString()
    }
  }
}
