/*
 * Types the balance V2 screen view model as a ScreenViewModel with CashbackBalanceV2ExternalEvent
 * events.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface CashbackBalanceV2ViewModel extends ScreenViewModel<CashbackBalanceV2Arguments, CashbackBalanceV2Intent, CashbackBalanceV2ViewState, CashbackBalanceV2ExternalEvent> {}
