/*
 * Two display intents whose toString yields their string value; the companion encodes only enum
 * instances and decodes any value case-insensitively.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import java.util.Locale

import kotlinx.serialization.Serializable

@Serializable
enum class RetailerDisplayIntent(val value: String) {
    HideEmpty("HideEmpty"), ShowAlways("ShowAlways");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? = if (value is RetailerDisplayIntent) "$value" else null
        fun decode(value: Any?): RetailerDisplayIntent? = if (value != null) {
            val lc = value.toString().lowercase(Locale.ROOT)
            // Accepts the constant itself or its text in any case, e.g. "SHOWALWAYS" gives
            // ShowAlways; unmatched input returns null.
            values().firstOrNull { value == it || "$it".lowercase(Locale.ROOT) == lc }
        } else null
    }
}
