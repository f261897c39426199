/*
 * External events that start the cashback flows, one data object per entry point: updating
 * cash-out methods, the balance screen or the email screen.
 */
package com.caltano.platform.feature.cashback.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class CashbackNavigationStartEvent : ExternalEvent {
    public data object StartCashOutMethodsUpdateMethods : CashbackNavigationStartEvent()

    public data object StartCashbackBalance : CashbackNavigationStartEvent()

    public data object StartCashbackEmail : CashbackNavigationStartEvent()
}
