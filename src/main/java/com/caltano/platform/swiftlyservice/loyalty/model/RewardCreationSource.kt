/*
 * Enumerates reward creation sources; each value string is also its toString, which decode and
 * encode rely on.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
enum class RewardCreationSource(val value: String) {
    Points("Points"),
    Challenge("Challenge");
    override fun toString(): String = value
    companion object {
        /**
         * Matches the lowercased text against each entry, or matches the entry itself; null input
         * yields null.
         */
        fun decode(value: Any?): RewardCreationSource? = value?.toString()?.lowercase().let { text ->
            RewardCreationSource.entries.find { text == it.toString().lowercase() || value == it }
        }
        /**
         * Only enum instances encode; any other input, strings included, returns null.
         */
        fun encode(value: Any?): String? = when (value) {
            is com.caltano.platform.swiftlyservice.loyalty.model.RewardCreationSource -> value.toString()
            else -> null
        }
    }
}
