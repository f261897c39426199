/*
 * Types the cashback email screen view model as a ScreenViewModel with Object as its external
 * event type.
 */
package com.caltano.platform.ui.cashback.account.email;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface CashbackEmailViewModel extends ScreenViewModel<CashbackEmailArguments, CashbackEmailIntent, CashbackEmailViewState, Object> {}
