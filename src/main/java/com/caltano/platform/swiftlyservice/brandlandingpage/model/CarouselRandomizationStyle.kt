/*
 * Carousel randomization styles whose string value equals the constant name, with companion
 * helpers converting arbitrary objects to and from them.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
enum class CarouselRandomizationStyle(val value: String) {
    FIXED("FIXED"),
    RANDOM("RANDOM"),
    LAST_FIXED("LAST_FIXED");

    override
    fun toString(): String = value

    companion object {
        fun decode(o: Any?): CarouselRandomizationStyle? {
            if (o == null) {
                return null
            }
            val s = o.toString().lowercase()
            // Matches the instance itself or its value ignoring case, so "random" decodes to
            // RANDOM and unknown text returns null.
            return values().firstOrNull { o === it || s == it.toString().lowercase() }
        }

        /**
         * Any non-enum input, including a plain string, encodes to null.
         */
        fun encode(o: Any?): String? = (o as? CarouselRandomizationStyle)?.toString()
    }
}
