/*
 * Supplies the starting model state for the complete-shopper-account screen through one shared
 * factory instance.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class CompleteShopperAccountModelStateFactory implements ModelStateFactory<CompleteShopperAccountModelState> {

    public static final CompleteShopperAccountModelStateFactory INSTANCE = new CompleteShopperAccountModelStateFactory();

    @Override
    public CompleteShopperAccountModelState initialModelState() {
        // The state starts from a fresh CommonState and an empty Kotlin list. The remaining eight
        // arguments are five false flags and three nulls, in the constructor's order.
        return new CompleteShopperAccountModelState(new CommonState(), EmptyList.INSTANCE, false, false,
                null, false, null, false, null, false);
    }

}
