/*
 * The V2 wallet's only intent: OnPointsGarnevioClicked.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.Intent

sealed class WalletV2Intent : Intent {
    data object OnPointsGarnevioClicked : WalletV2Intent()
}
