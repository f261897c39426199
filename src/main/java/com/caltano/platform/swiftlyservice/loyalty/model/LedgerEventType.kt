/*
 * Serializable ledger event types, each holding its string form, which toString returns. The
 * companion converts a value to that string and back.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable enum class LedgerEventType(val value: String) {
    STORE_PURCHASE("STORE_PURCHASE"),
    REWARD_ACTIVATION("REWARD_ACTIVATION"),
    ADMIN_ADJUSTMENT("ADMIN_ADJUSTMENT"),
    CHALLENGE_COMPLETED("CHALLENGE_COMPLETED");


    override fun toString(): String = value 
    companion object {

        /**
         * Anything that is not a LedgerEventType, null included, encodes to null.
         */
        fun encode(value: Any?): String? = if (value is LedgerEventType) value.toString() else null
        fun decode(value: Any?): LedgerEventType? {  
            if (value != null) {
                // Any object's toString is compared, so "store_purchase" decodes to
                // STORE_PURCHASE.
                val lcValue = value.toString().lowercase()

                // match by identity or by case-insensitive value
                for (v in values()) {
                    if (value === v || v.toString().lowercase() == lcValue) {
                        return v
                    }
                }
            }

            // Reached for null input or text matching no entry.
            return null
        
        }
    }
    
    

}
