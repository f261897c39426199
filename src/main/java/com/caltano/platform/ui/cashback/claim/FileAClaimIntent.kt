/*
 * User actions the claim flow receives: CTA and contact-support taps, offer row taps and
 * selection, and dialog dismiss or confirm. Only OnSelectedOfferRowTapped carries data, its
 * offerId.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.framework.mvi.Intent

public sealed class FileAClaimIntent : Intent {
    public data object OnCtaClicked : FileAClaimIntent()

    public data object OnContactSupportCtaClicked : FileAClaimIntent()

    public data class OnSelectedOfferRowTapped(
        val offerId: String
    ) : FileAClaimIntent()

    public data object OnOfferSelectionCtaClicked : FileAClaimIntent()

    public data object OnSelectOfferRowClicked : FileAClaimIntent()

    public data object OnDialogDismissed : FileAClaimIntent()

    public data object OnDialogConfirmed : FileAClaimIntent()
}
