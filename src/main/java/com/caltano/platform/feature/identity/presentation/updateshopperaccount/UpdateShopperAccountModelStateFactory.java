/*
 * Supplies the starting model state for the update-shopper-account screen through a single shared
 * factory instance.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class UpdateShopperAccountModelStateFactory implements ModelStateFactory<UpdateShopperAccountModelState> {
    public static final UpdateShopperAccountModelStateFactory instance =
            new UpdateShopperAccountModelStateFactory();

    @Override
    public UpdateShopperAccountModelState initialModelState() {
        // Each call builds a fresh state from a new CommonState, Kotlin's immutable empty-list
        // singleton, and false or null for each of the six remaining arguments, so two calls share
        // only the empty list.
        return new UpdateShopperAccountModelState(new CommonState(),
                EmptyList.INSTANCE, false, false, null, false, null, null);
    }
}
