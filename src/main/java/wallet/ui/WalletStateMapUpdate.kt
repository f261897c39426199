package wallet.ui

import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletStateMapUpdate(private val values: Map<String, Any>) : (WalletModelState) -> WalletModelState {
    override fun invoke(state: WalletModelState): WalletModelState {
        // Replaces challenges entirely with values; existing entries are not merged.
        return state.copy(challenges = values)
    }
}
