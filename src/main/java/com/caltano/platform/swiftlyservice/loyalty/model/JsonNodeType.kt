/*
 * Enumerates JSON node kinds as serializable constants whose serial name and carried value equal
 * the entry name, with helpers converting to and from that string form.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JsonNodeType(val value: String) {
  @SerialName(value = "ARRAY")
  ARRAY("ARRAY"),
  @SerialName(value = "BINARY")
  BINARY("BINARY"),
  @SerialName(value = "BOOLEAN")
  BOOLEAN("BOOLEAN"),
  @SerialName(value = "MISSING")
  MISSING("MISSING"),
  @SerialName(value = "NULL")
  NULL("NULL"),
  @SerialName(value = "NUMBER")
  NUMBER("NUMBER"),
  @SerialName(value = "OBJECT")
  OBJECT("OBJECT"),
  @SerialName(value = "POJO")
  POJO("POJO"),
  @SerialName(value = "STRING")
  STRING("STRING");

  /**
   * Returning value means encode's output and decode's comparison both use the carried string.
   */
  override fun toString(): String = value

  companion object {
    fun encode(`value`: Any?): String? = when (value) {
      is JsonNodeType -> value.toString()
      else -> null
    }

    // Matches the entry itself, or its string form ignoring case
    fun decode(`value`: Any?): JsonNodeType? = `value`?.let { v ->
      val lowercase = v.toString().lowercase()
      // The first match wins; for example, decode("array") lowercases both sides and returns
      // ARRAY, while unmatched input gives null.
      values().firstOrNull { enumValue ->
        v == enumValue ||
            lowercase == enumValue.toString().lowercase()
      }
    }
  }
}
