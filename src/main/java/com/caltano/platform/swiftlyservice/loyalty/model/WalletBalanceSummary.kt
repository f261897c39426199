/*
 * Serializable record of a wallet's balances that pairs required display strings with optional
 * numeric amounts.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * When decoding, the four nullable fields may be absent from the input and then default to null.
 */
@Serializable
public data class WalletBalanceSummary(
    public val pointsAsCashbackBalanceDisplay: String,
    public val totalCashoutBalanceDisplay: String,
    public val minimumPointsRedemptionDisplay: String,
    public val points: Int? = null,
    public val pointsAsCashbackBalanceInCents: Int? = null,
    public val totalCashoutBalanceInCents: Int? = null,
    public val canRedeemCash: Boolean? = null,
)
