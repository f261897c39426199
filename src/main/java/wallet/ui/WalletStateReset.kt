/*
 * Returns a copy of the wallet state with showBarcodeBottomSheet set to true.
 */
package wallet.ui

import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletStateReset : (WalletModelState) -> WalletModelState {
    override fun invoke(state: WalletModelState): WalletModelState {
        return state.copy(showBarcodeBottomSheet = true)
    }
}
