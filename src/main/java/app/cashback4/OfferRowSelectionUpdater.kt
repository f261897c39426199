/*
 * Turns a model state into one for a tapped offer row. If the tapped offerId contains the view
 * model's otherRowId, selectedOfferData is cleared. Any other id picks the rebate with that id
 * from the modelState captured at construction, not from p1, giving null when none matches or the
 * list is null.
 */
package app.cashback4

import com.caltano.platform.ui.cashback.claim.DefaultFileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimIntent
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

internal class OfferRowSelectionUpdater(
    private val intent: FileAClaimIntent,
    private val viewModel: DefaultFileAClaimViewModel,
    private val modelState: FileAClaimModelState,
) : (Any?) -> FileAClaimModelState {
    override fun invoke(p1: Any?): FileAClaimModelState =
        (p1 as FileAClaimModelState).copy(
            selectedOfferData =
                if ((this.intent as FileAClaimIntent.OnSelectedOfferRowTapped)
                        .offerId
                        .contains(this.viewModel.otherRowId)
                ) {
                    null
                } else {
                    this.modelState.availableRebates?.find { rebate ->
                        rebate.id == this.intent.offerId
                    }
                },
        )
}
