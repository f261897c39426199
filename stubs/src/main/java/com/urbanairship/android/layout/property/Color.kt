// Stand-in for Airship's layout colors (com.urbanairship.android.layout.property): see
// ../../../Airship.kt. A color read from layout JSON.
package com.urbanairship.android.layout.property

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue

/** A layout's color, as an ARGB int. */
class Color(val argb: Int) {
    companion object {
        /**
         * Reads "#RRGGBB" or "#AARRGGBB" text, or a map whose "hex" holds such text and whose
         * optional "alpha" (0 to 1) sets its opacity.
         */
        @JvmStatic
        fun fromJson(json: JsonValue): Color {
            val map = json.getMap()
            val hex = json.getString() ?: map?.opt("hex")?.getString() ?: throw JsonException("Expected a color: $json")
            val color = try {
                android.graphics.Color.parseColor(hex)
            } catch (e: IllegalArgumentException) {
                throw JsonException("Invalid color: $hex", e)
            }
            val alpha = map?.opt("alpha")?.takeIf { it.isNumber }?.getDouble(1.0) ?: return Color(color)
            return Color((color and 0x00FFFFFF) or ((alpha.coerceIn(0.0, 1.0) * 255).toInt() shl 24))
        }
    }
}
