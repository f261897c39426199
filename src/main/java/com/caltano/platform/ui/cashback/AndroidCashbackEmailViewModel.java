/*
 * Adapts an MviViewModel for the cashback email screen to CashbackEmailViewModel through
 * MviViewModelWrapper, adding no members of its own.
 */
package com.caltano.platform.ui.cashback;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailArguments;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailIntent;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewModel;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState;

public final class AndroidCashbackEmailViewModel extends MviViewModelWrapper<CashbackEmailArguments, CashbackEmailIntent, CashbackEmailViewState, Object> implements CashbackEmailViewModel {
    /**
     * The parameter's external event type is exactly Object, matching CashbackEmailViewModel. A
     * view model declared with a narrower event type therefore does not fit this parameter.
     */
    public AndroidCashbackEmailViewModel(MviViewModel<CashbackEmailArguments, CashbackEmailIntent, CashbackEmailViewState, Object> viewModel) {
        super(viewModel);
    }
}
