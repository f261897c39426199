/*
 * Holds a light and dark RGBA colour pair, built directly or parsed from hex strings through
 * convert.
 */
package com.caltano.platform.resources.color

class ARGB(
    val light: RGBA,
    val dark: RGBA
) {
    /** Builds the colour pair from `"#RRGGBB"` or `"#AARRGGBB"` hex strings. */
    constructor(lightHex: String, darkHex: String) : this(
        light = convert(lightHex),
        dark = convert(darkHex)
    )

    companion object {
        fun convert(hex: String): RGBA {
            val value = hex.removePrefix("#")
            // Any length other than 6 or 8 falls back to RGBA.BLACK, while non-hex digits make
            // toInt(16) throw.
            return when (value.length) {
                6 -> RGBA(
                    value.substring(0, 2).toInt(16),
                    value.substring(2, 4).toInt(16),
                    value.substring(4, 6).toInt(16)
                )

                // The leading alpha byte is passed last, so "#80FF0000" gives 255, 0, 0 with alpha
                // 128.
                8 -> RGBA(
                    value.substring(2, 4).toInt(16),
                    value.substring(4, 6).toInt(16),
                    value.substring(6, 8).toInt(16),
                    value.substring(0, 2).toInt(16)
                )

                else -> RGBA.BLACK
            }
        }
    }
}
