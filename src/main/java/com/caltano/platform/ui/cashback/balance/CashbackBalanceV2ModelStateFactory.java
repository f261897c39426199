/*
 * Supplies the starting model state for the balance V2 screen through a shared stateless instance.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class CashbackBalanceV2ModelStateFactory implements ModelStateFactory<CashbackBalanceV2ModelState> {
    public static final CashbackBalanceV2ModelStateFactory instance = new CashbackBalanceV2ModelStateFactory();

    @Override
    public CashbackBalanceV2ModelState initialModelState() {
        // Kotlin's EmptyList.INSTANCE and emptyMap() give empty read-only collections rather than
        // null, so the list and the map start empty. The first two values are null, the four flags
        // are false, and CommonState is new for each call.
        return new CashbackBalanceV2ModelState(null, null, false, false, false, EmptyList.INSTANCE, MapsKt.emptyMap(), false, new CommonState());
    }
}
