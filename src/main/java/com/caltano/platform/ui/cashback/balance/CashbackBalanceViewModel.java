/*
 * Types the cashback balance screen view model as a ScreenViewModel with
 * CashbackBalanceExternalEvent events.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface CashbackBalanceViewModel extends ScreenViewModel<CashbackBalanceArguments, CashbackBalanceIntent, CashbackBalanceViewState, CashbackBalanceExternalEvent> {}
