/*
 * Returns a copy of the wallet state with the given id taken out of challengesActivatingIds.
 */
package wallet.ui

import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletStateListUpdate(
    private val query: String,
) : (WalletModelState) -> WalletModelState {
    override fun invoke(state: WalletModelState): WalletModelState {
        // If query is absent, the collection is left unchanged.
        return state.copy(challengesActivatingIds = state.challengesActivatingIds - query)
    }
}
