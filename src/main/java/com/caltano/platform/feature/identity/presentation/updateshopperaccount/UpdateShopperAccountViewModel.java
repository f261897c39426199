/*
 * Fixes ScreenViewModel's four type parameters to this screen's arguments, intents, view state and
 * external events.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface UpdateShopperAccountViewModel extends ScreenViewModel<UpdateShopperAccountArguments, UpdateShopperAccountIntent, UpdateShopperAccountViewState, UpdateShopperAccountExternalEvent> {
}
