/*
 * Describes one rebate activity entry for display: its type, award status, purchase and submission
 * dates, optional rebate details, and whether a claim can be filed.
 */
package com.caltano.platform.feature.core.cashback.models

import kotlinx.datetime.LocalDate

data class RebateActivityDisplay(
    val id: String,
    val activityType: RebateActivityType,
    val status: RebateAwardStatus,
    val purchasedOn: LocalDate,
    val submittedOn: LocalDate,
    val rebateId: String?,
    val title: String?,
    val brand: String?,
    val shortDescription: String?,
    val rejectionReason: TransactionRejectionReason?,
    val cashbackValue: String?,
    val canFileClaim: Boolean,
    val submittedImages: List<String>?
)
