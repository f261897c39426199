/*
 * Defines the two display intents for retailer categories, each carrying its wire string, and
 * converts loosely typed values to and from them.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class RetailerCategoryDisplayIntent(val value: String) {
    HIDE_EMPTY("HIDE_EMPTY"),
    SHOW_ALWAYS("SHOW_ALWAYS");

    override fun toString(): String {
        return this.value
    }

    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RetailerCategoryDisplayIntent>()
        /**
         * Compares the input's string form case-insensitively with each entry's string, so
         * "hide_empty" yields HIDE_EMPTY; null or unmatched input yields null.
         */
        fun decode(value: Any?): RetailerCategoryDisplayIntent? =
            value?.toString()
                ?.lowercase()
                ?.let { lower ->
                    entries.firstOrNull { entry ->
                        entry == value || entry.toString().lowercase() == lower
                    }
                }

        /**
         * Returns null for any non-enum input.
         */
        fun encode(value: Any?): String? = value.takeIf { it is RetailerCategoryDisplayIntent }?.toString()
    }
}
