/*
 * Enumerates opening-hours kinds whose names match their string values, with a lenient decode for
 * untyped input and an encode that only accepts this enum.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public enum class DailyHoursType(
    public val `value`: String
) {
  OPEN("OPEN"),
  OPEN_24_HOURS("OPEN_24_HOURS"),
  CLOSED("CLOSED");

  override fun toString() = value

  public companion object {
      @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<DailyHoursType>()
    public fun decode(`value`: Any?): DailyHoursType? {
      val id = value?.toString()?.lowercase() ?: return null
      return DailyHoursType.values().firstOrNull {
        // Accepts an existing constant or any casing of its string, so "open_24_hours" yields
        // OPEN_24_HOURS; no match returns null.
        value == it || it.toString().lowercase() == id
      }
    }

    public fun encode(`value`: Any?): String? =
        if (value is DailyHoursType) value.toString() else null
  }
}
