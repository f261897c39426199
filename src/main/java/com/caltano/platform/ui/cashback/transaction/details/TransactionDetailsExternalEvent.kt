/*
 * Defines the closed set of serializable external events for transaction details. Each variant is
 * a data class that holds only its own payload.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

/**
 * Serializing the sealed parent lets kotlinx.serialization encode any variant polymorphically.
 */
@Serializable
sealed class TransactionDetailsExternalEvent() : ExternalEvent {
    @Serializable
    data class DidClickDetailsRow(val rebateId: String) : TransactionDetailsExternalEvent()

    /**
     * Every field is nullable, so this event can be sent with any of them unknown.
     */
    @Serializable
    data class DidClickFileClaimRow(
        val offerId: String?,
        val activityType: RebateActivityType?,
        val transactionId: String?
    ) : TransactionDetailsExternalEvent()

    @Serializable
    data class DidPressTransactionDetailsContactSupportFileClaim(
        val supportEmail: String,
        val subject: String,
        val body: String
    ) : TransactionDetailsExternalEvent()

    @Serializable
    data class DidPressSubmittedImage(
        val selectedIndex: Int,
        val imagePaths: List<String>
    ) : TransactionDetailsExternalEvent()
}
