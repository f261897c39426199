/*
 * Lists the reasons a redemption can be rejected, each with a text code equal to its constant
 * name. toString returns that code, and encode and decode both work from it.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
enum class RedemptionRejectionReason(val value: kotlin.String) {
    BASKET_NOT_MET("BASKET_NOT_MET"),
    CAMPAIGN_NO_LONGER_ACTIVE("CAMPAIGN_NO_LONGER_ACTIVE"),
    DUPLICATE_ADJUDICATION("DUPLICATE_ADJUDICATION"),
    DUPLICATE_RECEIPT_SUBMISSION("DUPLICATE_RECEIPT_SUBMISSION"),
    FRAUDULENT("FRAUDULENT"),
    HOUSEHOLD_LIMIT_REACHED("HOUSEHOLD_LIMIT_REACHED"),
    INVALID_RECEIPT("INVALID_RECEIPT"),
    INVALID_STATE_FOR_REBATE("INVALID_STATE_FOR_REBATE"),
    MINIMUM_SPEND_NOT_MET("MINIMUM_SPEND_NOT_MET"),
    OFFER_NOT_CLIPPED("OFFER_NOT_CLIPPED"),
    OTHER("OTHER"),
    RECEIPT_IMAGE_UNCLEAR("RECEIPT_IMAGE_UNCLEAR"),
    WRONG_PRODUCTS_PURCHASED("WRONG_PRODUCTS_PURCHASED"),
    WRONG_QUANTITY_PURCHASED("WRONG_QUANTITY_PURCHASED");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Only an instance of this enum is encoded, e.g. FRAUDULENT gives "FRAUDULENT"; any other
         * value, null included, gives null.
         */
        fun encode(value: Any?): kotlin.String? = if (value is RedemptionRejectionReason) "$value" else null

        fun decode(value: Any?): RedemptionRejectionReason? = value?.let {
            val normalized = "$it".lowercase()
            // Accepts an enum instance or any value whose text matches a code ignoring case, e.g.
            // "fraudulent" gives FRAUDULENT; no match gives null.
            RedemptionRejectionReason.values().firstOrNull { entry -> it == entry || normalized == "$entry".lowercase() }
        }
    }
}
