/*
 * Bundles three nullable values, an offer id, activity type and transaction id, as MVI arguments.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization can encode and decode this, including null fields.
 */
@Serializable
data class FileAClaimArguments(
    val offerId: String?,
    val activityType: RebateActivityType?,
    val transactionId: String?
): Arguments
