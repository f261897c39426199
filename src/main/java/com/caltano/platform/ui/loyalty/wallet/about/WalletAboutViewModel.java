/*
 * Declares the wallet about screen's view model contract, leaving its intent and event types as
 * plain Object.
 */
package com.caltano.platform.ui.loyalty.wallet.about;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface WalletAboutViewModel extends ScreenViewModel<WalletAboutArguments, Object, WalletAboutViewState, Object> {
}
