/*
 * Describes each state of a claim-filing screen as a serializable view-state bundle: an input
 * form, an offer picker, an error, a loading skeleton and a success. Each subclass carries its
 * SerialName, which kotlinx.serialization polymorphic encoding writes as the type discriminator
 * and uses to choose the subclass when decoding. Skeleton is the only state with defaults for
 * every field, so it can be built with no arguments.
 */
package com.caltano.platform.ui.cashback.claim

import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class FileAClaimContent {

    /**
     * kotlinx.serialization encodes properties in declaration order, so reordering these fields
     * changes the order of the encoded output.
     */
    @Serializable
    @SerialName("Content")
    public data class Content(
        val labelTextViewState: SwiftlyTextViewState,
        val emailInputViewState: SwiftlyTextInputViewState,
        val offerRowViewState: SwiftlyRowViewState,
        val commentInputViewState: SwiftlyTextInputViewState,
        val phoneInputViewState: SwiftlyTextInputViewState,
        val addressInputViewState: SwiftlyTextInputViewState,
        val ctaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()
    {
        public companion object {
            /**
             * Returns the serializer for the type shared by all four input fields, typed as
             * star-projected, so callers must cast it before encoding; JvmStatic exposes it to
             * Java as a static method on Content.
             */
            @JvmStatic public fun phoneInputSerializer(): KSerializer<*> = SwiftlyTextInputViewState.serializer()
        }
    }

    @Serializable
    @SerialName("OfferSelection")
    public data class OfferSelection(
        val selectionOfferListViewState: SwiftlyVerticalListViewState,
        val selectionCtaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()

    /**
     * Holds two separate button states beside the empty-state view, so both actions can be shown
     * together.
     */
    @Serializable
    @SerialName("Error")
    public data class Error(
        val errorViewState: SwiftlyEmptyStateViewState,
        val errorCtaViewState: SwiftlyButtonViewState,
        val contactSupportCtaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()

    // Every row and the submit button default to their loading placeholders.
    @Serializable
    @SerialName("Skeleton")
    public data class Skeleton(
        val offerRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val emailRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val claimCommentRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val phoneRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val storeAddressRowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(showDivider = false),
        val submitCtaViewState: SwiftlyButtonViewState = SwiftlyButtonViewState.skeleton(),
    ) : FileAClaimContent()


    @Serializable
    @SerialName("Success")
    public data class Success(
        val successViewState: SwiftlyEmptyStateViewState,
        val successCtaViewState: SwiftlyButtonViewState,
    ) : FileAClaimContent()
}
