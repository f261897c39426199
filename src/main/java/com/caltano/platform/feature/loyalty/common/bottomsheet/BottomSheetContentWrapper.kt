/*
 * Bundles the serializable view states for a bottom sheet's image, headline, body text and button.
 */
package com.caltano.platform.feature.loyalty.common.bottomsheet

import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Serializable

/**
 * Only id has a default, so decoding fails when any view-state field is missing.
 */
@Serializable
data class BottomSheetContentWrapper(
    val id: String = "",
    val brandImage: SwiftlyImageViewState,
    val titleHeadline: SwiftlyHeadlineViewState,
    val content: SwiftlyTextViewState,
    val ctaButton: SwiftlyButtonViewState,
)
{
    public companion object {
        @JvmStatic public fun titleHeadlineSerializer(): KSerializer<*> = SwiftlyHeadlineViewState.serializer()
    }
}
