/*
 * Types an MviViewModel for balance status, with plain Object as its second type argument.
 */
package com.caltano.platform.ui.cashback.balancestatus;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface CashbackBalanceStatusViewModel extends MviViewModel<CashbackBalanceStatusArguments, Object, CashbackBalanceStatusViewState, CashbackBalanceStatusExternalEvent> {

}
