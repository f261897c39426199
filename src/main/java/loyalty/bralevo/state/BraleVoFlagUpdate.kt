package loyalty.bralevo.state

import com.caltano.platform.ui.loyalty.bralevo.BraleVoModelState

/**
 * Stores whether receipt submission is locked; every other field is kept.
 */
internal class BraleVoFlagUpdate(private val isLocked: Boolean) : (BraleVoModelState) -> BraleVoModelState {
    override fun invoke(state: BraleVoModelState): BraleVoModelState = state.copy(isReceiptSubmissionLocked = isLocked)
}
