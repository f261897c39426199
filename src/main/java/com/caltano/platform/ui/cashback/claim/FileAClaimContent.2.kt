/*
 * Models each screen state of a cashback claim flow as one subtype of a closed hierarchy: a filled
 * form, a loading skeleton, an offer picker, an error and a success. Every subtype bundles
 * ready-made view states from the shared component library, so a renderer only picks the matching
 * layout.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.Serializable

/**
 * Being sealed, any when over this type must handle all five subtypes; kotlinx.serialization
 * encodes the concrete subtype with a type discriminator, so each field's view-state type must
 * itself be serializable.
 */
@Serializable
sealed class FileAClaimContent {

    /**
     * The populated form: four text inputs, the chosen offer row, a label and the submit button.
     */
    @Serializable
    data class Content(
        val labelTextViewState: SwiftlyTextViewState,
        val emailInputViewState: SwiftlyTextInputViewState,
        val offerRowViewState: SwiftlyRowViewState,
        val commentInputViewState: SwiftlyTextInputViewState,
        val phoneInputViewState: SwiftlyTextInputViewState,
        val addressInputViewState: SwiftlyTextInputViewState,
        val ctaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()

    // Every row and the submit button default to their loading placeholders.
    @Serializable
    data class Skeleton(
        val offerRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val emailRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val claimCommentRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val phoneRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val storeAddressRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val submitCtaViewState: SwiftlyButtonViewState = SwiftlyButtonViewState.skeleton(),
    ) : FileAClaimContent()

    /**
     * Offer picker, which carries only a vertical list and its confirming button, with none of the
     * form fields.
     */
    @Serializable
    data class OfferSelection(
        val selectionOfferListViewState: SwiftlyVerticalListViewState,
        val selectionCtaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()

    /**
     * Failure screen with two separate buttons, one of them for contacting support.
     */
    @Serializable
    data class Error(
        val errorViewState: SwiftlyEmptyStateViewState,
        val errorCtaViewState: SwiftlyButtonViewState,
        val contactSupportCtaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()

    /**
     * Terminal confirmation holding just one empty-state view and one button.
     */
    @Serializable
    data class Success(
        val successViewState: SwiftlyEmptyStateViewState,
        val successCtaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()
}
