/*
 * Pairs a cashback amount, kept as display text, with its expiration date.
 */
package com.caltano.platform.feature.core.cashback.models

import kotlinx.datetime.LocalDate

data class ExpiringSoonCashback(
    val amount: String,
    val expirationDate: LocalDate,
)
