/*
 * Serializable ledger actions, each holding its string form, which toString returns. The companion
 * converts a value to that string and back.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable enum class LedgerAction(val value: String) {
    Adjudicated("Adjudicated"),
    Cashout("Cashout"),
    CashoutFail("CashoutFail"),
    CashoutCompletion("CashoutCompletion"),
    Admin("Admin");


    override fun toString(): String = value 
    companion object {

        /**
         * Anything that is not a LedgerAction, null included, encodes to null.
         */
        fun encode(value: Any?): String? = if (value is LedgerAction) value.toString() else null
        fun decode(value: Any?): LedgerAction? {  
            if (value != null) {
                // Lowercasing both sides lets "cashoutfail" or "CASHOUTFAIL" decode to
                // CashoutFail.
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
