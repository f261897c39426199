/*
 * Builds the coupons list's starting state around one ShopperAccount given at construction, so
 * every state from one factory carries the same account. Most other fields start null or false,
 * and its collections start empty.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.domain.auth.model.ShopperAccount;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import java.util.Map;

import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public final class CouponsListModelStateFactory implements ModelStateFactory<CouponsListModelState> {
    /**
     * Stored once and passed into each new state built by initialModelState.
     */
    public final ShopperAccount shopperAccount;

    public CouponsListModelStateFactory(ShopperAccount shopperAccount) {
        this.shopperAccount = shopperAccount;
    }

    @Override
    public final CouponsListModelState initialModelState() {
        // One empty set fills both set positions of the state.
        EmptySet emptySet = EmptySet.INSTANCE;
        // The two map positions get separate calls; both return read-only empty maps from the
        // Kotlin standard library.
        Map emptyMap = MapsKt.emptyMap();
        Map otherEmptyMap = MapsKt.emptyMap();
        return new CouponsListModelState(false, null, null, null, null, null, null, null, null, null, emptySet, emptySet, null, emptyMap, otherEmptyMap, false, false, this.shopperAccount, null, new CommonState(), new CommonViewState());
    }
}
