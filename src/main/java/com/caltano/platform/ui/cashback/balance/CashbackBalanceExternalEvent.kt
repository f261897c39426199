/*
 * Defines the closed, serializable set of click events the cashback balance screen emits outward;
 * each is a stateless object, so every instance compares equal.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
sealed class CashbackBalanceExternalEvent : ExternalEvent {
    @Serializable
    data object DidClickCashout : CashbackBalanceExternalEvent()

    @Serializable
    data object DidClickFindMoreDeals : CashbackBalanceExternalEvent()

    @Serializable
    data object DidClickAddPaypalEmail : CashbackBalanceExternalEvent()
}
