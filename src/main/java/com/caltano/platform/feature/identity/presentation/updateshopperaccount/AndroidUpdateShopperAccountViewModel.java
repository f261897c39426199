/*
 * Binds a shared UpdateShopperAccountViewModel to the generic MviViewModelWrapper base. The base
 * is typed with this screen's arguments, intents, view state and external events, so the wrapper
 * can itself be used as an UpdateShopperAccountViewModel.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidUpdateShopperAccountViewModel
        extends MviViewModelWrapper<UpdateShopperAccountArguments, UpdateShopperAccountIntent, UpdateShopperAccountViewState, UpdateShopperAccountExternalEvent>
        implements UpdateShopperAccountViewModel {
    public AndroidUpdateShopperAccountViewModel(UpdateShopperAccountViewModel commonViewModel) {
        super(commonViewModel);
    }
}
