/*
 * Describes the content area of a reward points history details screen as two serializable states:
 * an error state wrapping an empty-state view, and a loading skeleton. Callers build one variant
 * and hand it on as a ViewState; no state is shared between the variants.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class RewardPointsHistoryDetailsContentViewState : ViewState {
    public abstract override val id: String

    /**
     * Has no default for the empty-state view, so whoever reports the error must supply it.
     */
    @Serializable
    public data class Error(
        override val id: String = "",
        val emptyStateViewState: SwiftlyEmptyStateViewState,
    ) : RewardPointsHistoryDetailsContentViewState()

    /**
     * Each default reads the id parameter declared before it, so every child view shares this
     * skeleton's id, empty unless given. The texts are underscore runs of differing lengths with
     * isLoading set. The balance row is a skeleton row without a divider.
     */
    @Serializable
    public data class Skeleton(
        override val id: String = "",
        val balanceChangeTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "_____",
            typography = SemanticTypography.DisplaySemibold,
            color = SemanticColor.AdditionalSuccess,
            isLoading = true,
        ),
        val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "___________________",
            typography = SemanticTypography.SubtitleRegular,
            color = SemanticColor.LayoutOnSurface,
            isLoading = true,
        ),
        val earnedDateTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "____________________",
            typography = SemanticTypography.CaptionRegular,
            color = SemanticColor.LayoutOnSurfaceSecondary,
            isLoading = true,
        ),
        val expiringTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "___________",
            typography = SemanticTypography.CaptionRegular,
            color = SemanticColor.LayoutOnSurfaceSecondary,
            isLoading = true,
        ),
        val balanceViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(id, showDivider = false),
    ) : RewardPointsHistoryDetailsContentViewState()
}
