/*
 * Returns a copy of the wallet state with activated set to true.
 */
package wallet.ui

import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletStateFlagUpdate : (WalletModelState) -> WalletModelState {
    override fun invoke(state: WalletModelState): WalletModelState {
        return state.copy(activated = true)
    }
}
