/*
 * Names JSON node kinds as serializable constants with matching string values, plus decode and
 * encode helpers for untyped values but no createSerializer factory.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

@Serializable
public enum class JsonNodeType(
    public val `value`: String
) {
  ARRAY("ARRAY"),
  BINARY("BINARY"),
  BOOLEAN("BOOLEAN"),
  MISSING("MISSING"),
  NULL("NULL"),
  NUMBER("NUMBER"),
  OBJECT("OBJECT"),
  POJO("POJO"),
  STRING("STRING");

  /**
   * decode compares against this string, so it must stay equal to value.
   */
  override fun toString() = value

  public companion object {
    public fun decode(`value`: Any?): JsonNodeType? {
      val id = value?.toString()?.lowercase() ?: return null
      return JsonNodeType.values().firstOrNull {
        // Both sides are lowercased, so "Pojo" and "POJO" both give POJO.
        value == it || it.toString().lowercase() == id
      }
    }

    public fun encode(`value`: Any?): String? = if (value is JsonNodeType) value.toString() else
        null
  }
}
