package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Its only typed intent is OnPointsGarnevioClicked.
 */
public interface WalletV2ViewModel extends MviViewModel<WalletV2Arguments, WalletV2Intent.OnPointsGarnevioClicked, WalletV2ViewState, WalletV2ExternalEvent> {
}
