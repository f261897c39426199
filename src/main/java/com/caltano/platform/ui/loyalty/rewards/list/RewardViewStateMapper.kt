package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardCollapsedViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState
import com.caltano.platform.ui.loyalty.wallet.SectionState
import com.caltano.platform.util.SwiftlyNumberFormatter

/**
 * The reward's card. The reward observed live under the same id wins over this one; an activation
 * in flight shows the activating card and a failed one the error card, else the reward's state
 * picks the card: available (with its point cost), locked (too few points) or added (active, used
 * or expired, with that label).
 */
internal fun Reward.toDomainViewState(
    stringProvider: SwiftlyStringProvider,
    activateErrorRewardIds: List<String>,
    activatingLoadingRewardId: String?,
    observedRewards: List<Reward>,
    numberFormatter: SwiftlyNumberFormatter,
    onRewardClicked: (String) -> Unit,
    onActivateRewardClicked: (String) -> Unit,
    onVisibilityChanged: (String, Boolean) -> Unit,
): SwiftlyRewardCardViewState {
    // find returns the first observed reward with the same internalId, so any later duplicates are
    // ignored; with no match, the receiver itself is mapped.
    val reward = observedRewards.find { it.internalId == internalId } ?: this
    // Every card below uses this one id as both id and internalId, and the activation fields are
    // compared against it.
    val id = reward.internalId
    val imageSource = SwiftlyImageSource.Remote(reward.imageThumbnailUrl)
    // The tracker reports visibility changes under the same id.
    val tracker = SwiftlyVisibilityTrackerViewState(id = id, onVisibilityChanged = onVisibilityChanged)
    // Read once and shared by the available and locked button texts, as is pointCost.
    val points = stringProvider.string(Strings.loyalty_card_points_label)
    // Taken from the observed reward, so a live change in cost shows on the button.
    val pointCost = numberFormatter.formatNumber(reward.pointCost)
    // Branches are tried in order, so progress beats failure and both beat the reward's own state.
    // With id r1 activating and r1 also in the error list, the card is Activating.
    return when {
        // The activating card gets no CTA handler, so its button cannot start another activation.
        id == activatingLoadingRewardId -> SwiftlyRewardCardViewState.Content.Activating(
            id = id, internalId = id, imageSource = imageSource, imageSourceUrl = reward.imageThumbnailUrl,
            brandText = reward.brand, valueText = reward.value, onCardClick = onRewardClicked,
            descriptionText = reward.description, visibilityTrackerViewState = tracker,
        )
        // The error card's button calls the same activation callback as the available card, so a
        // retry takes the same path.
        id in activateErrorRewardIds -> SwiftlyRewardCardViewState.Content.Error(
            id = id, internalId = id, imageSource = imageSource, imageSourceUrl = reward.imageThumbnailUrl,
            brandText = reward.brand, valueText = reward.value, onCardClick = onRewardClicked,
            descriptionText = reward.description, visibilityTrackerViewState = tracker,
            buttonText = stringProvider.string(Strings.reward_cta_error), onCtaClick = onActivateRewardClicked,
        )
        // The button text takes the formatted cost and the points label as its two format
        // arguments; a cost of 1500 passes numberFormatter's rendering of 1500.
        reward.state == RewardState.AVAILABLE -> SwiftlyRewardCardViewState.Content.Available(
            id = id, internalId = id, imageSource = imageSource, imageSourceUrl = reward.imageThumbnailUrl,
            brandText = reward.brand, valueText = reward.value, onCardClick = onRewardClicked,
            descriptionText = reward.description, visibilityTrackerViewState = tracker,
            buttonText = stringProvider.formatted(Strings.reward_cta_available, pointCost, points),
            onCtaClick = onActivateRewardClicked,
        )
        // UNKNOWN is shown as locked. The locked card, like the added one, is built with no CTA
        // handler.
        reward.state == RewardState.INSUFFICIENT_POINTS || reward.state == RewardState.UNKNOWN ->
            SwiftlyRewardCardViewState.Content.Locked(
                id = id, internalId = id, imageSource = imageSource, imageSourceUrl = reward.imageThumbnailUrl,
                brandText = reward.brand, valueText = reward.value, onCardClick = onRewardClicked,
                descriptionText = reward.description, visibilityTrackerViewState = tracker,
                buttonText = stringProvider.formatted(Strings.reward_cta_locked, pointCost, points),
            )
        else -> SwiftlyRewardCardViewState.Content.Added(
            id = id, internalId = id, imageSource = imageSource, imageSourceUrl = reward.imageThumbnailUrl,
            brandText = reward.brand, valueText = reward.value, onCardClick = onRewardClicked,
            descriptionText = reward.description, visibilityTrackerViewState = tracker,
            expirationDate = reward.endDate,
            buttonText = stringProvider.string(
                when (reward.state) {
                    // Any state not matched above falls through to here. The nested when picks the
                    // label: USED and EXPIRED get their own, and every other state gets the added
                    // label.
                    RewardState.USED -> Strings.reward_cta_used
                    RewardState.EXPIRED -> Strings.reward_cta_expired
                    else -> Strings.reward_cta_added
                },
            ),
        )
    }
}

/**
 * The reward list section: the rewards as a grid or a carousel (skeleton cards while loading), the
 * points card, the confirmation dialog for the reward being activated and, once loaded with no
 * rewards, the empty state.
 */
internal fun RewardListModelState.rewardsListViewStateLoaded(
    isLoading: Boolean,
    stringProvider: SwiftlyStringProvider,
    numberFormatter: SwiftlyNumberFormatter,
    displayConfirmation: Boolean,
    isChallengeEnabled: Boolean,
    onButtonsRowClicked: (String) -> Unit,
    onEmptyStateButtonClicked: (() -> Unit)?,
    onRewardClicked: (String) -> Unit,
    onRewardActivateClicked: (String) -> Unit,
    onConfirmRewardActivated: () -> Unit,
    onDismissRewardActivation: () -> Unit,
    onRewardViewEvent: (String, Boolean) -> Unit,
): SectionState<SwiftlyRewardsListViewState> {
    // Skeletons appear only while loading with no rewards yet; a reload that already has rewards
    // keeps the real cards. The four skeletons have the ids skeleton_reward_0 to
    // skeleton_reward_3.
    val cards = if (isLoading && rewards.isEmpty()) {
        (0..3).map { SwiftlyRewardCardViewState.Skeleton(id = "skeleton_reward_$it") }
    } else {
        rewards.map {
            // The arguments are positional, and onRewardClicked and onRewardActivateClicked share
            // the (String) -> Unit type, so swapping them still compiles but mixes up card taps
            // and activation.
            it.toDomainViewState(
                stringProvider, activateErrorRewardIds, activatingLoadingRewardId, observedRewards, numberFormatter,
                onRewardClicked, onRewardActivateClicked, onRewardViewEvent,
            )
        }
    }
    // The host's headline names the list; its view-all tap is the list's own.
    val headline = (hostModeHeadlineViewState as? SwiftlyHeadlineViewState.ViewAll)?.copy(tapAction = onButtonsRowClicked) ?: hostModeHeadlineViewState ?: SwiftlyHeadlineViewState.ViewAll(
        title = SemanticText.Res(Strings.rewards_carousel_title),
        tapAction = onButtonsRowClicked,
    )
    // The empty state appears only once loading ends with no rewards. While loading, the skeleton
    // cards take its place, and with any reward present it is null.
    val emptyState = if (!isLoading && rewards.isEmpty()) {
        SwiftlyListEmptyStateViewState(
            title = null,
            subtitle = stringProvider.string(
                if (listType == RewardListArguments.ListType.RedeemedRewards) {
                    // Only the redeemed rewards list gets its own empty text; every other list
                    // type shows the points empty text.
                    Strings.redeemed_rewards_emptystate_description
                } else {
                    Strings.loyalty_card_points_empty
                },
            ),
            imageViewState = SwiftlyFullWidthImageViewState(
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.RedeemedNoRewards),
                background = SwiftlyImageBackground.Clear,
            ),
            bottomCtaState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(stringProvider.string(Strings.empty_rewards_cta)),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            // A challenges-only program has no rewards to browse.
            bottomCtaAction = onEmptyStateButtonClicked.takeUnless { isChallengeEnabled },
        )
    } else {
        null
    }
    // The section is always Loaded here, never Hidden. onEmptyListActionClick calls
    // onEmptyStateButtonClicked even when challenges hide the empty state's button, and does
    // nothing when that callback is null. The dialog state is always built; showConfirmationDialog
    // alone decides whether it shows, and both cancelling and dismissing it call
    // onDismissRewardActivation.
    return SectionState.Loaded(
        SwiftlyRewardsListViewState(
            dataDisplayMode = dataDisplayMode,
            verticalListViewState = if (dataDisplayMode == RewardsListDataDisplayMode.GRID) {
                // isSkeleton follows isLoading alone, so it is also true during a reload that
                // shows real cards.
                SwiftlyVerticalListViewState.Rewards(headlineViewState = headline, rewardsViewState = cards, isSkeleton = isLoading)
            } else {
                // Only the list that matches the display mode is built; a mode that is neither
                // grid nor carousel leaves both null.
                null
            },
            horizontalListViewState = if (dataDisplayMode == RewardsListDataDisplayMode.CAROUSEL) {
                // The carousel gets no ad placement.
                SwiftlyHorizontalListViewState.Rewards(
                    isSkeleton = isLoading,
                    headlineViewState = headline,
                    adPlacementViewState = null,
                    rewardViewStates = cards,
                )
            } else {
                null
            },
            onEmptyListActionClick = { onEmptyStateButtonClicked?.invoke() },
            collapsedLoyaltyCardViewState = if (isLoading) {
                // While loading, the points card shows its loading state even when rewards are
                // already listed.
                SwiftlyLoyaltyCardCollapsedViewState.Loading
            } else {
                // Points come from the model state and are formatted like the costs; the label is
                // the same one the card buttons use.
                SwiftlyLoyaltyCardCollapsedViewState.Points(
                    points = numberFormatter.formatNumber(points),
                    pointsLabel = stringProvider.string(Strings.loyalty_card_points_label),
                )
            },
            // The reward awaiting activation is confirmed first when the configuration asks so.
            showConfirmationDialog = displayConfirmation && activatingLoadingRewardId != null && !isLoading,
            swiftlyDialogViewState = SwiftlyDialogViewState.ModalWithIconHorizontal(
                icon = SemanticIcon.Rewards,
                title = stringProvider.string(Strings.reward_activation_confirmation_title),
                description = stringProvider.string(Strings.reward_activation_confirmation_description),
                buttons = ModalButtonViewState.defaultButtons(
                    cancelText = stringProvider.string(Strings.reward_activation_confirmation_cancel),
                    confirmText = stringProvider.string(Strings.reward_activation_confirmation_activate),
                    onCancel = onDismissRewardActivation,
                    onConfirm = onConfirmRewardActivated,
                ),
                onDismissRequest = onDismissRewardActivation,
            ),
            emptyListViewState = emptyState,
        ),
    )
}
