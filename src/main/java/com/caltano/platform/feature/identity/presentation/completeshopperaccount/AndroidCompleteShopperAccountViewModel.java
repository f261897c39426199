/*
 * Android-side view model for completing a shopper account. It extends the generic MVI wrapper,
 * typed by this screen's arguments, intents, view state and external events, and it implements the
 * screen interface itself.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidCompleteShopperAccountViewModel
        extends MviViewModelWrapper<CompleteShopperAccountArguments, CompleteShopperAccountIntent, CompleteShopperAccountViewState, CompleteShopperAccountExternalEvent>
        implements CompleteShopperAccountViewModel {

    public AndroidCompleteShopperAccountViewModel(CompleteShopperAccountViewModel viewModel) {
        super(viewModel);
    }
}
