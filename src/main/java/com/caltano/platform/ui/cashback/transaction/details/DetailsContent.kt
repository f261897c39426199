/*
 * Describes the three states the transaction details screen can show, one for each review outcome.
 * Each state carries the redemption core view and an optional offer details row. Approved adds the
 * purchase information and any submitted images. Rejected adds an optional claim row and the
 * canFileClaim flag. The sealed parent is @Serializable, so kotlinx.serialization can encode any
 * of these states through the parent type.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.Serializable

/**
 * States for the transaction details screen.
 */
@Serializable
sealed class DetailsContent {

    /**
     * A pending transaction shows no purchase section, images or claim row.
     */
    @Serializable
    data class Pending(
        val redemptionCoreViewState: SwiftlyRedemptionCoreViewState,
        val offerDetailsRow: SwiftlyRowViewState?,
    ) : DetailsContent()

    /**
     * purchaseInformationSection is required, while submittedImages is null when there are no
     * previews to show.
     */
    @Serializable
    data class Approved(
        val redemptionCoreViewState: SwiftlyRedemptionCoreViewState,
        val offerDetailsRow: SwiftlyRowViewState?,
        val purchaseInformationSection: SwiftlySectionViewState,
        val submittedImages: SwiftlyVerticalListViewState.Previews?
    ) : DetailsContent()

    /**
     * fileClaimRow is nullable, and canFileClaim is a separate flag, so the row and the flag are
     * kept apart.
     */
    @Serializable
    data class Rejected(
        val redemptionCoreViewState: SwiftlyRedemptionCoreViewState,
        val offerDetailsRow: SwiftlyRowViewState?,
        val fileClaimRow: SwiftlyRowViewState?,
        val canFileClaim: Boolean,
        val submittedImages: SwiftlyVerticalListViewState.Previews?
    ) : DetailsContent()
}
