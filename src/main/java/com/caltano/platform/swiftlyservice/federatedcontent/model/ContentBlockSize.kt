/*
 * Defines a serializable size enum whose string form is its value, with helpers converting any
 * object to and from it.
 */
package com.caltano.platform.swiftlyservice.federatedcontent.model

import kotlinx.serialization.Serializable

@Serializable
public enum class ContentBlockSize(public val `value`: String) {
  M("M"),
  L("L");

  override fun toString(): String = value

  public companion object {
    public fun decode(obj: Any?): ContentBlockSize? {
      if (obj == null) {
        return null
      }
      // Matching lowercases both sides, so decode("l") returns L; unmatched input returns null.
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

    public fun encode(obj: Any?): String? = if (obj is ContentBlockSize) obj.toString() else null
  }
}
