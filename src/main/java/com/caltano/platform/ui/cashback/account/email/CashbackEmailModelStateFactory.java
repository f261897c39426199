/*
 * Supplies the starting model state for the cashback email screen through a shared stateless
 * instance.
 */
package com.caltano.platform.ui.cashback.account.email;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CashbackEmailModelStateFactory implements ModelStateFactory<CashbackEmailModelState> {
    public static final CashbackEmailModelStateFactory instance = new CashbackEmailModelStateFactory();

    @Override
    public CashbackEmailModelState initialModelState() {
        // Each call creates a new CommonState. The second argument starts as the empty string, the
        // third as null and the flag as false.
        return new CashbackEmailModelState(new CommonState(), "", null, false);
    }
}
