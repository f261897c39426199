/*
 * Groups an image, headline, text and button view state into one immutable value that
 * kotlinx.serialization can encode and decode as a single unit.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Serializable

/**
 * None of the four properties has a default, so decoding fails when any one is missing, and each
 * view-state type must itself have a serializer.
 */
@Serializable
data class CpgOffersListBottomSheetContentWrapper(
    val brandImage: SwiftlyImageViewState,
    val titleHeadline: SwiftlyHeadlineViewState,
    val content: SwiftlyTextViewState,
    val ctaButton: SwiftlyButtonViewState,
)
