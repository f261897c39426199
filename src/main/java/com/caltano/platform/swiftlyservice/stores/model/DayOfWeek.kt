/*
 * Lists the seven weekdays as serializable constants, each carrying its uppercase string, with
 * companion helpers that convert to and from loosely typed values.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public enum class DayOfWeek(
    public val `value`: String
) {
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY");

  override fun toString() = value

  public companion object {
      @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<DayOfWeek>()
    public fun decode(`value`: Any?): DayOfWeek? {
      // Any non-null input is stringified first, so "Friday" decodes to FRIDAY; null returns null.
      val id = value?.toString()?.lowercase() ?: return null
      return DayOfWeek.values().firstOrNull {
        value == it || it.toString().lowercase() == id
      }
    }

    /**
     * Inputs that are not DayOfWeek, including plain strings, encode to null.
     */
    public fun encode(`value`: Any?): String? = if (value is DayOfWeek) value.toString() else null
  }
}
