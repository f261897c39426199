/*
 * Defines a serializable enum of category actions whose serialized names equal their string
 * values, plus companion helpers that convert loosely typed values to and from the enum.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public enum class CategoryAction(public val `value`: String) {
  @SerialName(value = "NAV")
  NAV("NAV"),
  @SerialName(value = "LINK")
  LINK("LINK"),
  ;

  override fun toString(): String = value

  public companion object {
      @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<CategoryAction>()
    public fun decode(value: Any?): CategoryAction? = if (value != null) {
        val lower = value.toString().lowercase()
        // Matches the same enum instance or its value ignoring case: "nav" or "Nav" gives NAV, and
        // unknown input gives null.
        values().firstOrNull {
            value == it || it.toString().lowercase() == lower
        }
    } else {
        null
    }

    public fun encode(value: Any?): String? = if (value is CategoryAction) {
        value.toString()
    } else {
        null
    }
  }
}
