/*
 * Declares the events the cashback balance status component sends outward: two serializable
 * singleton click events under one sealed parent, so a `when` over them can be exhaustive.
 */
package com.caltano.platform.ui.cashback.balancestatus

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
public sealed class CashbackBalanceStatusExternalEvent : ExternalEvent {
    @Serializable
    public data object DidClickCashbackStatus : CashbackBalanceStatusExternalEvent() {
        override fun toString(): String = "DidClickCashbackStatus"
    }

    @Serializable
    public data object DidClickCashbackStatusV2 : CashbackBalanceStatusExternalEvent() {
        override fun toString(): String = "DidClickCashbackStatusV2"
    }
}
