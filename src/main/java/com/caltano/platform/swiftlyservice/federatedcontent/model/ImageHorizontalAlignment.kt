/*
 * Defines a serializable alignment enum whose string form is its value, with companion helpers to
 * decode, encode and get its serializer.
 */
package com.caltano.platform.swiftlyservice.federatedcontent.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Values: Left,Right
 */
@Serializable
public enum class ImageHorizontalAlignment(public val `value`: String) {
  Left("Left"),
  Right("Right");

  override fun toString(): String = value

  public companion object {
      @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ImageHorizontalAlignment>()
    public fun decode(obj: Any?): ImageHorizontalAlignment? {
      if (obj == null) {
        return null
      }
      // Lowercasing both sides makes matching case-insensitive, so decode("RIGHT") returns Right.
      val objStr = obj.toString().lowercase()
      entries.forEach {
        if (obj === it) {
          return it
        }
        if (it.toString().lowercase() == objStr) {
          return it
        }
      }
      return null
    }

    /**
     * Returns null for anything that is not an ImageHorizontalAlignment, such as the raw string
     * "Left".
     */
    public fun encode(obj: Any?): String? = if (obj is ImageHorizontalAlignment) obj.toString() else null
  }
}
