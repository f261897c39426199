package wallet.ui

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletStateMapUpdate(private val values: Map<String, Any>) : (WalletModelState) -> WalletModelState {
    override fun invoke(state: WalletModelState): WalletModelState {
        // Replaces the challenge states entirely with values; existing entries are not merged.
        return state.copy(challengesStateById = values as Map<String, ChallengeStatus>)
    }
}
