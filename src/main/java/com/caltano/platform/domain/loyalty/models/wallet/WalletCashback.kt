/*
 * Pairs a cashback amount with an expiring-soon amount, each given as optional display text and
 * integer cents.
 */
package com.caltano.platform.domain.loyalty.models.wallet

public data class WalletCashback(
  val cashbackDisplay: String?,
  val cashbackInCents: Int,
  val expiringSoonDisplay: String?,
  val expiringSoonInCents: Int,
)
