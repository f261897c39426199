/*
 * Exposes a given MviViewModel as a WalletViewModel by passing it to the MviViewModelWrapper base
 * class, adding no behavior of its own.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidWalletViewModel extends MviViewModelWrapper<WalletArguments, WalletIntent, WalletViewState, WalletExternalEvent> implements WalletViewModel {
    public AndroidWalletViewModel(MviViewModel parent) {
        super(parent);
    }
}
