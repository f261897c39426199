/*
 * Lists the states a reward can be in, each backed by a string that toString returns, which encode
 * emits and decode matches case-insensitively, giving null on no match.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public enum class RewardState(public val value: String) {
    Actionable("Actionable"),
    Issued("Issued"),
    Redeemed("Redeemed"),
    Expired("Expired"),
    InsufficientPoints("InsufficientPoints");
    
    override fun toString(): String = value
    
    public companion object {
        /**
         * Any input that is not a RewardState, null included, yields null.
         */
        public fun encode(value: Any?): String? = (value as? RewardState)?.toString()
        
        // Matches the same instance or a value equal to the input, ignoring case.
        public fun decode(value: Any?): RewardState? = value?.toString()?.lowercase(java.util.Locale.ROOT)?.let { lowercaseV ->
            RewardState.values().find { it === value || it.toString().lowercase(java.util.Locale.ROOT) == lowercaseV }
        }
    }
}
