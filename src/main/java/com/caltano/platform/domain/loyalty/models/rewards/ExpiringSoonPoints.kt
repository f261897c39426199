/*
 * Pairs a points amount with the kotlinx LocalDate it expires on.
 */
package com.caltano.platform.domain.loyalty.models.rewards

import kotlinx.datetime.LocalDate

data class ExpiringSoonPoints(
    val amount: Int,
    val expirationDate: LocalDate
)
