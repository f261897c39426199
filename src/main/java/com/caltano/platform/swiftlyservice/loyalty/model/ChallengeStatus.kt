/*
 * Defines challenge states with their serialized string values, plus lenient helpers that convert
 * between instances and those strings.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
public enum class ChallengeStatus(public val value: String) {
    Available("Available"),

    Activated("Activated"),

    Completed("Completed"),

    Disabled("Disabled"),

    Expired("Expired");

    override fun toString(): String = value

    public companion object {
        /**
         * Returns null for anything that isn't a ChallengeStatus, including a plain string.
         */
        public fun encode(o: Any?): String? = (o as? ChallengeStatus)?.toString()

        // Matches either the enum instance itself or its value, ignoring case
        public fun decode(o: Any?): ChallengeStatus? = o?.let {
            // Null or unmatched input yields null; for example, "EXPIRED" becomes "expired" and
            // finds Expired.
            val oLower = it.toString().lowercase(Locale.ROOT)
            values().find { v ->
                it == v || v.toString().lowercase(Locale.ROOT) == oLower
            }
        }
    }
}
