/*
 * Enum of price templates whose string form is its value; decode matches case-insensitively, and
 * encode stringifies only Template instances.
 */
package com.caltano.platform.swiftlyservice.productcatalog.model

import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
enum class Template(val value: String) {

    NewPrice("NewPrice"),

    OnPromo("OnPromo"),

    RegPrice("RegPrice"),

    StackedNewPrice("StackedNewPrice"),

    Unavailable("Unavailable"),

    ;

    override fun toString(): String = value

    companion object {
        fun decode(value: Any?): Template? {
            if (value == null) return null
            val lowered = value.toString().lowercase(Locale.ROOT)
            for (e in entries) {
                // Accepts the entry itself or any value whose string equals an entry's ignoring
                // case, e.g. "onpromo" yields OnPromo.
                if (e == value ||
                    e.toString().lowercase(Locale.ROOT) == lowered
                ) return e
            }
            return null
        }

        /**
         * Non-Template inputs, including strings, yield null.
         */
        fun encode(value: Any?): String? {
            return if (value is Template) value.toString() else null
        }
    }
}
