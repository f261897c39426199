/*
 * Serializable arguments that carry a transaction's id and rebate activity type into the
 * transaction details screen.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class TransactionDetailsArguments(
    val transactionId: String,
    val transactionType: RebateActivityType,
) : Arguments
