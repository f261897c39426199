/*
 * Supplies, through the shared instance, the starting model state for cashback balance status:
 * each call to initialModelState builds a new state with a fresh CommonState, a null second value,
 * then false and true.
 */
package com.caltano.platform.ui.cashback.balancestatus;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CashbackBalanceStatusModelFactory implements ModelStateFactory<CashbackBalanceStatusModelState> {

    public static final CashbackBalanceStatusModelFactory instance = new CashbackBalanceStatusModelFactory();

    @Override
    public CashbackBalanceStatusModelState initialModelState() {
        return new CashbackBalanceStatusModelState(
                new CommonState(),
                null,
                false,
                true
        );
    }
}
