/*
 * Adapts an MviViewModel with the balance V2 type arguments to CashbackBalanceV2ViewModel by
 * handing it to MviViewModelWrapper. It adds no members.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidCashbackBalanceV2ViewModel extends MviViewModelWrapper<CashbackBalanceV2Arguments, CashbackBalanceV2Intent, CashbackBalanceV2ViewState, CashbackBalanceV2ExternalEvent> implements CashbackBalanceV2ViewModel {
    /**
     * Passes the view model to the wrapper base class unchanged.
     */
    public AndroidCashbackBalanceV2ViewModel(MviViewModel<CashbackBalanceV2Arguments, CashbackBalanceV2Intent, CashbackBalanceV2ViewState, CashbackBalanceV2ExternalEvent> viewModel) {
        super(viewModel);
    }
}
