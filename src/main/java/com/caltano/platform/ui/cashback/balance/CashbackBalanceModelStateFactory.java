/*
 * Supplies the starting model state for the cashback balance screen through a shared stateless
 * instance.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CashbackBalanceModelStateFactory implements ModelStateFactory<CashbackBalanceModelState> {
    public static final CashbackBalanceModelStateFactory instance = new CashbackBalanceModelStateFactory();

    @Override
    public CashbackBalanceModelState initialModelState() {
        // The state starts with null and false alternating three times in constructor order, then
        // a new CommonState for each call.
        return new CashbackBalanceModelState(null, false, null, false, null, false, new CommonState());
    }
}
