/*
 * Pairs a title text view state with a description text view state for one content section.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

internal data class RewardDetailsContentSection(
    val titleTextViewState: SwiftlyTextViewState,
    val descriptionTextViewState: SwiftlyTextViewState,
)
