/*
 * Describes the states of a points-history detail screen as one serializable sealed hierarchy:
 * Error wraps an empty-state view, Skeleton holds loading placeholders, and the ContentView branch
 * holds filled-in entries. Each ContentView subtype sets the shared text, section and headline
 * states through the abstract members, with a different default icon and its own reason fields
 * after the headline. The whole tree is @Serializable, so one sealed serializer can encode any
 * case and decode it back to the same subtype. Some subtypes declare companion objects that expose
 * serializers as Java static methods.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class RewardPointsHistoryDetailsContentViewState : ViewState {
    /**
     * Every concrete case below gives id a default, so callers and decoded payloads may omit it.
     */
    public abstract override val id: String

    /**
     * Holds none of the ContentView fields, so code reading those fields has to check the type
     * first.
     */
    @Serializable
    public data class Error(
        override val id: String = "",
        val emptyStateViewState: SwiftlyEmptyStateViewState,
    ) : RewardPointsHistoryDetailsContentViewState()

    /**
     * Every parameter has a default, so Skeleton() alone builds a full placeholder. The underscore
     * runs only set placeholder widths, and each is marked skeleton = true. The defaults read id,
     * so Skeleton(id = "x") gives all four text states and the row the id "x". Because
     * serialization skips default values unless encodeDefaults is on, decoding re-runs these
     * expressions.
     */
    @Serializable
    public data class Skeleton(
        override val id: String = "",
        val balanceChangeTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "_____",
            typography = SemanticTypography.DisplaySemibold,
            color = SemanticColor.AdditionalSuccess,
            skeleton = true,
        ),
        val titleTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "___________________",
            typography = SemanticTypography.SubtitleRegular,
            color = SemanticColor.LayoutOnSurface,
            skeleton = true,
        ),
        val earnedDateTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "____________________",
            typography = SemanticTypography.CaptionRegular,
            color = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = true,
        ),
        val expiringTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
            id = id,
            text = "___________",
            typography = SemanticTypography.CaptionRegular,
            color = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = true,
        ),
        val balanceViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(id, showDivider = false),
    ) : RewardPointsHistoryDetailsContentViewState()

    /**
     * Members shared by every kind of points history details view. Every subtype has to override
     * each abstract member here, so adding one means updating all subtypes.
     */
    @Serializable
    public sealed class ContentView : RewardPointsHistoryDetailsContentViewState() {
        /**
         * ContentView subtypes set this default per type, such as Trophy for ChallengeCompleted
         * and PointHistCashed for CashOut. A caller can still pass any icon.
         */
        abstract val icon: SemanticIcon
        abstract val balanceChangeTextViewState: SwiftlyTextViewState
        abstract val titleTextViewState: SwiftlyTextViewState
        /**
         * This member is nullable here, and only ExpiredPoints keeps it nullable. The other
         * subtypes override it as non-null, which Kotlin allows for vals. Code that holds a plain
         * ContentView still has to handle null.
         */
        abstract val earnedDateTextViewState: SwiftlyTextViewState?
        abstract val expiringTextViewState: SwiftlyTextViewState
        /**
         * This value is separate from expiringTextViewState, so the label and the date are two
         * text states.
         */
        abstract val expiringDateTextViewState: SwiftlyTextViewState
        /**
         * This is a section state, while Skeleton's balanceViewState is a row state. The two are
         * not interchangeable when moving from Skeleton to a ContentView.
         */
        abstract val balanceViewState: SwiftlySectionViewState
        /**
         * Each subtype puts its reason-specific fields after this shared headline.
         */
        abstract val reasonHeadlineViewState: SwiftlyHeadlineViewState

        /**
         * The challenge card may be null, but reasonEmptyViewState is always required. Both must
         * be supplied when one of these is built.
         */
        @Serializable
        data class ChallengeCompleted(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.Trophy,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonChallengeCardViewState: SwiftlyChallengeCardViewState?,
            val reasonEmptyViewState: SwiftlySectionViewState,
        ) : ContentView()

        /**
         * Unlike the card-based subtypes, its reason area is a single non-null section.
         */
        @Serializable
        data class InStorePurchase(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistPurchase,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonSectionViewState: SwiftlySectionViewState
        ) : ContentView()
        {
            // The serialization plugin adds its generated serializer() to a companion declared by
            // the user, so this companion holds both.
            public companion object {
                /**
                 * Returns this class's generated serializer as a Java static method. The return
                 * type is KSerializer<*>, so callers must cast to use it typed.
                 */
                @JvmStatic public fun syntheticSerializer(): KSerializer<*> = serializer()
            }
        }

        /**
         * It has the same shape as InStorePurchase, with only the default icon differing.
         */
        @Serializable
        data class BalanceAdjustment(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistBalance,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonSectionViewState: SwiftlySectionViewState,
        ) : ContentView()
        {
            /**
             * These helpers return serializers for member types, not for BalanceAdjustment itself.
             */
            public companion object {
                /**
                 * Gives the same result as calling SwiftlyHeadlineViewState.serializer() directly,
                 * but as a static method.
                 */
                @JvmStatic public fun headlineViewStateSerializer(): KSerializer<*> = SwiftlyHeadlineViewState.serializer()
                /**
                 * This is the same serializer that CashOut's semanticIconSerializer returns.
                 */
                @JvmStatic public fun iconSerializer(): KSerializer<*> = SemanticIcon.serializer()
            }
        }

        /**
         * It mirrors ChallengeCompleted but uses a nullable horizontal reward card.
         * reasonEmptyViewState is still always required.
         */
        @Serializable
        data class RewardPurchase(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistReward,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonRewardCardViewState: SwiftlyHRewardCardViewState?,
            val reasonEmptyViewState: SwiftlySectionViewState
        ) : ContentView()

        /**
         * This is the only subtype that accepts a null earnedDateTextViewState. Construction
         * without that row compiles only here.
         */
        @Serializable
        data class ExpiredPoints(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistExpired,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState?,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonSectionViewState: SwiftlySectionViewState
        ) : ContentView()

        /**
         * A cash-out always carries its earned and expiry rows.
         */
        @Serializable
        data class CashOut(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistCashed,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonSectionViewState: SwiftlySectionViewState,
        ) : ContentView()
        {
            // Exposes the icon serializer through a static method, like the helpers in
            // BalanceAdjustment.
            public companion object {
                /**
                 * Returns SemanticIcon's serializer and not this class's own.
                 */
                @JvmStatic public fun semanticIconSerializer(): KSerializer<*> = SemanticIcon.serializer()
            }
        }

        /**
         * Its fields match InStorePurchase, but it has its own icon default and declares no
         * companion.
         */
        @Serializable
        data class Generic(
            override val id: String = "",
            override val icon: SemanticIcon = SemanticIcon.PointHistGeneric,
            override val balanceChangeTextViewState: SwiftlyTextViewState,
            override val titleTextViewState: SwiftlyTextViewState,
            override val earnedDateTextViewState: SwiftlyTextViewState,
            override val expiringTextViewState: SwiftlyTextViewState,
            override val expiringDateTextViewState: SwiftlyTextViewState,
            override val balanceViewState: SwiftlySectionViewState,
            override val reasonHeadlineViewState: SwiftlyHeadlineViewState,
            val reasonSectionViewState: SwiftlySectionViewState,
        ) : ContentView()
    }
}
