/*
 * Binds the wallet's argument, intent, view state and event types to MviViewModel.
 * AndroidWalletViewModel implements this interface.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface WalletViewModel extends MviViewModel<WalletArguments, WalletIntent, WalletViewState, WalletExternalEvent> {
}
