/*
 * Pairs one headline with a list of preview cards for submitted images, and the companion exposes
 * each property's serializer as a static method for Java callers.
 */
package com.caltano.platform.ui.cashback.transaction.details

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionSubmittedImagesViewState(
    val headlineViewState: SwiftlyHeadlineViewState,
    val submittedImagesViewState: List<SwiftlyHPreviewCardViewState>
)
{
    public companion object {
        /**
         * Wraps the card serializer in ListSerializer to match the list property; the
         * star-projected return type means callers must cast before use.
         */
        @JvmStatic public fun submittedImagesViewStateSerializer(): KSerializer<*> = ListSerializer(SwiftlyHPreviewCardViewState.serializer())
        @JvmStatic public fun headlineViewStateSerializer(): KSerializer<*> = SwiftlyHeadlineViewState.serializer()
    }
}
