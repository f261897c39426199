/*
 * Fixes ScreenViewModel's four type arguments to the cash-out methods types and adds no members.
 */
package com.caltano.platform.ui.cashback.cashoutmethods;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface CashOutMethodsViewModel extends ScreenViewModel<CashOutMethodsArguments, CashOutMethodsIntent, CashOutMethodsViewState, CashOutMethodsExternalEvent> {

}
