/*
 * An MVI view model contract that takes no intents and emits CashbackBalanceStatusExternalEvent
 * values.
 */
package com.caltano.platform.ui.cashback.balancestatus

import com.caltano.platform.framework.mvi.MviViewModel

interface CashbackBalanceStatusViewModel : MviViewModel<CashbackBalanceStatusArguments, Nothing, CashbackBalanceStatusViewState, CashbackBalanceStatusExternalEvent>
