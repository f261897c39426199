/*
 * The wallet composite's only intent: the top bar help tap.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.Intent

sealed class WalletCompositeIntent : Intent {
    data object OnTopBarHelpClicked : WalletCompositeIntent()
}
