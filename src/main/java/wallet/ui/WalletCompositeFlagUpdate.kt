/*
 * Returns a copy of the composite wallet state with both flags set from the constructor values.
 */
package wallet.ui

import com.caltano.platform.ui.loyalty.wallet.WalletCompositeModelState

internal class WalletCompositeFlagUpdate(
    private val enabled: Boolean,
    private val visible: Boolean,
) : (WalletCompositeModelState) -> WalletCompositeModelState {
    override fun invoke(state: WalletCompositeModelState): WalletCompositeModelState {
        // The visible value is stored as rewardsEnabled.
        return state.copy(walletV2Enabled = enabled, rewardsEnabled = visible)
    }
}
