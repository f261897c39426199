/*
 * Adapts an MviViewModel with the cashback balance type arguments to CashbackBalanceViewModel by
 * handing it to MviViewModelWrapper. It adds no members.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidCashbackBalanceViewModel extends MviViewModelWrapper<CashbackBalanceArguments, CashbackBalanceIntent, CashbackBalanceViewState, CashbackBalanceExternalEvent> implements CashbackBalanceViewModel {
    /**
     * Passes the view model to the wrapper base class unchanged.
     */
    public AndroidCashbackBalanceViewModel(MviViewModel<CashbackBalanceArguments, CashbackBalanceIntent, CashbackBalanceViewState, CashbackBalanceExternalEvent> viewModel) {
        super(viewModel);
    }
}
