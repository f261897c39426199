/*
 * Adapts an MviViewModel with the cash-out methods type arguments to the CashOutMethodsViewModel
 * interface by handing it to MviViewModelWrapper. The class adds no members of its own, so its
 * behaviour is the wrapper base class's.
 */
package com.caltano.platform.ui.cashback;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsArguments;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsExternalEvent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsIntent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewModel;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewState;

public final class AndroidCashOutMethodsViewModel extends MviViewModelWrapper<CashOutMethodsArguments, CashOutMethodsIntent, CashOutMethodsViewState, CashOutMethodsExternalEvent> implements CashOutMethodsViewModel {
    /**
     * The given view model goes straight to the wrapper base class, which is all this constructor
     * does.
     */
    public AndroidCashOutMethodsViewModel(MviViewModel<CashOutMethodsArguments, CashOutMethodsIntent, CashOutMethodsViewState, CashOutMethodsExternalEvent> viewModel) {
        super(viewModel);
    }
}
