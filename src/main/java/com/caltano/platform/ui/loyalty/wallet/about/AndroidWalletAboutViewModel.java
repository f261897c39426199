/*
 * Binds the wallet about screen's arguments, intents, view state and external events to a generic
 * wrapper built around a supplied view model.
 */
package com.caltano.platform.ui.loyalty.wallet.about;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidWalletAboutViewModel extends MviViewModelWrapper<WalletAboutArguments, Intent, WalletAboutViewState, ExternalEvent> implements WalletAboutViewModel {
    /**
     * The given view model goes straight to the wrapper base, and this class keeps no state of its
     * own.
     */
    public AndroidWalletAboutViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
