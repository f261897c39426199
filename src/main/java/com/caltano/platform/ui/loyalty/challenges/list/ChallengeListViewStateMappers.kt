/*
 * Turns the challenge list model state into the view states for the challenge screens: a vertical
 * list of available challenges, a vertical list of activated ones, a horizontal carousel, and a
 * combined list with a counted headline. mapToChallengesViewStates splits the challenges by
 * uiProgressState and maps each one through StatefulChallenge.toViewState into a card. It then
 * hands the card lists to three list builders, which read commonState.dataLoadState to choose
 * between skeleton, empty and content forms. While challengeList is null, every list gets the same
 * three skeleton cards instead. The click, CTA, prize and visibility callbacks are passed through
 * unchanged into each card and are never invoked here.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeProgress
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter

/**
 * Builds all four list view states in one call, so each list is derived from the same snapshot of
 * the model state and the same callbacks.
 */
internal fun ChallengeListModelState.mapToChallengesViewStates(
    stringProvider: SwiftlyStringProvider,
    dateTimeFormatter: MultiplatformDateTimeFormatter,
    onClick: (challengeId: String) -> Unit,
    onCtaClick: (challengeId: String) -> Unit,
    prizeButtonAction: (prizeServicingId: String) -> Unit,
    onVisibilityChanged: (challengeId: String, isVisible: Boolean) -> Unit,
): ChallengesListsViewStates {
    // Read once into a local so the null check and the branch that uses the list work on the same
    // value.
    val challengeList = this.challengeList
    return if (challengeList != null) {
        // Available holds challenges not yet activated, plus those that are activating, failed to
        // activate, expired, disabled or just activated (InitialActivation), in the order of
        // challengeList. A status in neither this filter nor the activated one, such as Unknown,
        // appears in no list and is not counted.
        val available =
            challengeList.filter {
                it.uiProgressState in
                    listOf(
                        ChallengeProgressStatus.Available,
                        ChallengeProgressStatus.Activating,
                        ChallengeProgressStatus.InitialActivation,
                        ChallengeProgressStatus.Expired,
                        ChallengeProgressStatus.Disabled,
                        ChallengeProgressStatus.ActivateError,
                        ChallengeProgressStatus.ActivateAuthError,
                    )
            }

        // Activated takes only Active and Complete. InitialActivation stays in the available group
        // even though toViewState draws it as an active card.
        val activated =
            challengeList.filter {
                it.uiProgressState == ChallengeProgressStatus.Active ||
                    it.uiProgressState == ChallengeProgressStatus.Complete
            }

        // toViewState returns null only for Unknown, and neither filter admits it. So mapNotNull
        // keeps one card per filtered challenge here.
        val availableContent = available.mapNotNull {
            it.toViewState(
                stringProvider = stringProvider,
                dateTimeFormatter = dateTimeFormatter,
                onClick = onClick,
                onCtaClick = onCtaClick,
                prizeButtonAction = prizeButtonAction,
                onVisibilityChanged = onVisibilityChanged,
            )
        }
        val activatedContent = activated.mapNotNull {
            it.toViewState(
                stringProvider = stringProvider,
                dateTimeFormatter = dateTimeFormatter,
                onClick = onClick,
                onCtaClick = onCtaClick,
                prizeButtonAction = prizeButtonAction,
                onVisibilityChanged = onVisibilityChanged,
            )
        }

        // Activated challenges come first, then available ones, each group in its original order.
        // For example, activated [A] and available [B, C] give A, B, C in the carousel.
        val loyaltyHomepageList = activated + available
        val loyaltyHomeChallenges = loyaltyHomepageList.mapNotNull {
            it.toViewState(
                stringProvider = stringProvider,
                dateTimeFormatter = dateTimeFormatter,
                onClick = onClick,
                onCtaClick = onCtaClick,
                prizeButtonAction = prizeButtonAction,
                onVisibilityChanged = onVisibilityChanged,
            )
        }

        // Same order and same mapping as loyaltyHomeChallenges, built as a separate list for the
        // combined vertical view.
        val allChallenges = (activated + available).mapNotNull {
            it.toViewState(
                stringProvider = stringProvider,
                dateTimeFormatter = dateTimeFormatter,
                onClick = onClick,
                onCtaClick = onCtaClick,
                prizeButtonAction = prizeButtonAction,
                onVisibilityChanged = onVisibilityChanged,
            )
        }

        // allChallengesCount counts filtered challenges rather than mapped cards; the two agree
        // because no filtered challenge maps to null. The combined list reuses the available-list
        // empty texts.
        ChallengesListsViewStates(
            allChallengesCount = available.size.plus(activated.size),
            availableChallengesVerticalList = swiftlyVerticalListViewState(
                state = this,
                provider = stringProvider,
                list = availableContent,
                emptyTitle = stringProvider.string(Strings.available_challenges_empty_title),
                emptySubtitle = stringProvider.string(Strings.available_challenges_empty_subtitle),
            ),
            activatedChallengesVerticalList = swiftlyVerticalListViewState(
                state = this,
                provider = stringProvider,
                list = activatedContent,
                emptyTitle = stringProvider.string(Strings.activated_challenges_empty_title),
                emptySubtitle = stringProvider.string(Strings.activated_challenges_empty_subtitle),
            ),
            availableChallengesHorizontalList = swiftlyHorizontalListViewState(
                state = this,
                provider = stringProvider,
                list = loyaltyHomeChallenges,
            ),
            allChallengesViewState = allChallengesVerticalListViewState(
                state = this,
                provider = stringProvider,
                list = allChallenges,
                emptyTitle = stringProvider.string(Strings.available_challenges_empty_title),
                emptySubtitle = stringProvider.string(Strings.available_challenges_empty_subtitle),
            ),
        )
    } else {
        // Placeholder cards shown until the challenge list is available.
        val loadedContent =
            (0..2).map {
                // Three skeleton cards with the ids loading0, loading1 and loading2, so each
                // placeholder has a distinct id. The same list feeds all four views.
                SwiftlyChallengeCardViewState.Skeleton("")
                    .copy(
                        id = "loading$it",
                    )
            }
        // The count is zero while the list is absent. Because loadedContent is never empty, no
        // list builder returns an Empty state in this branch, even when the load state is Loaded.
        ChallengesListsViewStates(
            allChallengesCount = 0,
            availableChallengesVerticalList = swiftlyVerticalListViewState(
                state = this,
                provider = stringProvider,
                list = loadedContent,
                emptyTitle = "",
                emptySubtitle = "",
            ),
            activatedChallengesVerticalList = swiftlyVerticalListViewState(
                state = this,
                provider = stringProvider,
                list = loadedContent,
                emptyTitle = "",
                emptySubtitle = "",
            ),
            availableChallengesHorizontalList = swiftlyHorizontalListViewState(
                state = this,
                provider = stringProvider,
                list = loadedContent,
            ),
            allChallengesViewState = allChallengesVerticalListViewState(
                state = this,
                provider = stringProvider,
                list = loadedContent,
                emptyTitle = "",
                emptySubtitle = "",
            ),
        )
    }
}

/**
 * Builds the homepage carousel. It has no empty form, so an empty list still yields a Challenges
 * state with a ViewAll headline and no ad placement.
 */
private fun swiftlyHorizontalListViewState(
    state: ChallengeListModelState,
    provider: SwiftlyStringProvider,
    list: List<SwiftlyChallengeCardViewState>,
): SwiftlyHorizontalListViewState.Challenges {
    // Only Loading marks the carousel as a skeleton; Initialized does not, unlike in
    // allChallengesVerticalListViewState.
    val isSkeleton = when (state.commonState.dataLoadState) {
        is LoadState.Loading -> true
        else -> false
    }
    // The card list is passed as given; the skeleton flag and the list contents are chosen
    // independently by the caller and the load state.
    return SwiftlyHorizontalListViewState.Challenges(
        isSkeleton = isSkeleton,
        headlineViewState =
            SwiftlyHeadlineViewState.ViewAll(
                title = provider.string(Strings.available_challenges_list_headline_title),
            ),
        adPlacementViewState = null,
        challengeCardViewStates = list,
    )
}

/**
 * Shared by the available and activated vertical lists. Only the empty texts differ between the
 * two callers; the headline title is the same string in both the empty and the content form.
 */
private fun swiftlyVerticalListViewState(
    state: ChallengeListModelState,
    provider: SwiftlyStringProvider,
    list: List<SwiftlyChallengeCardViewState>,
    emptyTitle: String,
    emptySubtitle: String,
): SwiftlyVerticalListViewState {
    // The empty state needs both a finished load and an empty list. During Loading or Initialized,
    // an empty list still renders as a Challenges state with no cards.
    if (state.commonState.dataLoadState is LoadState.Loaded && list.isEmpty()) {
        // The empty view always uses the same icon and accent colour, so the two vertical lists
        // differ only by the title and subtitle passed in.
        return SwiftlyVerticalListViewState.Empty(
            headlineViewState = SwiftlyHeadlineViewState.Simple(
                title = provider.string(Strings.activated_challenges_list_headline_title),
            ),
            emptyViewState = SwiftlyEmptyStateViewState(
                icon = SemanticIcon.Account,
                iconColor = SemanticColor.AccentsAccent,
                title = emptyTitle,
                text = emptySubtitle,
            ),
        )
    }
    // Skeleton only during Loading. For Initialized, for Loaded with items, and for any other load
    // state, the cards render normally.
    val isSkeleton = state.commonState.dataLoadState is LoadState.Loading
    return SwiftlyVerticalListViewState.Challenges(
        headlineViewState = SwiftlyHeadlineViewState.Simple(
            title = provider.string(Strings.activated_challenges_list_headline_title),
        ),
        challengeCardViewStates = list,
        isSkeleton = isSkeleton,
    )
}

/**
 * Builds the combined list. It differs from swiftlyVerticalListViewState in its headline title, in
 * its skeleton rule, and in a headline that shows the card count.
 */
private fun allChallengesVerticalListViewState(
    state: ChallengeListModelState,
    provider: SwiftlyStringProvider,
    list: List<SwiftlyChallengeCardViewState>,
    emptyTitle: String,
    emptySubtitle: String,
): SwiftlyVerticalListViewState {
    // Same empty rule as the vertical lists: Loaded with no cards gives the Empty state, headed by
    // the available-list title.
    if (state.commonState.dataLoadState is LoadState.Loaded && list.isEmpty()) {
        return SwiftlyVerticalListViewState.Empty(
            headlineViewState = SwiftlyHeadlineViewState.Simple(
                title = provider.string(Strings.available_challenges_list_headline_title),
            ),
            emptyViewState = SwiftlyEmptyStateViewState(
                icon = SemanticIcon.Account,
                iconColor = SemanticColor.AccentsAccent,
                title = emptyTitle,
                text = emptySubtitle,
            ),
        )
    }
    // Both Initialized and Loading count as a skeleton here, so the combined list shows
    // placeholders before loading has started.
    val isSkeleton = when (state.commonState.dataLoadState) {
        is LoadState.Initialized, is LoadState.Loading -> true
        else -> false
    }
    // The count is taken from the mapped cards, so in the null-list branch it is 3 (the skeleton
    // cards). That count is not shown there, because the headline is then a skeleton whenever the
    // state is Initialized or Loading.
    val listSize = list.size
    return SwiftlyVerticalListViewState.Challenges(
        headlineViewState =
            if (isSkeleton) {
                SwiftlyHeadlineViewState.Skeleton()
            } else {
                SwiftlyHeadlineViewState.Simple(
                    title =
                        provider.pluralFormatted(
                            Strings.challenge_list_headline,
                            listSize,
                            listSize,
                        ),
                )
            },
        challengeCardViewStates = list,
        isSkeleton = isSkeleton,
    )
}

/**
 * Fraction of the challenge completed, clamped into 0..1 for the progress bar. Division is in
 * floating point, so progress 3 of total 5 gives 0.6, and 7 of 5 gives 1.4, which is clamped to 1.
 * A zero total with positive progress gives infinity, which is clamped to 1.
 */
internal fun ChallengeProgress.toPercentage(): Float =
    (progress.toFloat() / total).coerceIn(0f, 1f)

/**
 * Maps a challenge flag to the card's flag. Only Featured produces one; every other flag yields
 * null, so that card gets no flag view state.
 */
private fun toSwiftlyFlagViewState(
    flag: ChallengeFlag,
    text: SwiftlyStringProvider,
): SwiftlyFlagViewState? = when (flag) {
    ChallengeFlag.Featured ->
        SwiftlyFlagViewState(
            style = SwiftlyFlagStyle.CouponFeatured,
            text = text.string(Strings.coupon_flag_featured),
            radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
        )
    else -> null
}

/**
 * Maps one challenge to its card according to uiProgressState. The card variant, the CTA text, the
 * button state and width, and the source of the description all depend on the status. Returns null
 * only for Unknown.
 */
@Suppress("LongMethod")
internal fun StatefulChallenge.toViewState(
    stringProvider: SwiftlyStringProvider,
    dateTimeFormatter: MultiplatformDateTimeFormatter,
    onClick: (challengeId: String) -> Unit,
    onCtaClick: (challengeId: String) -> Unit,
    prizeButtonAction: (prizeServicingId: String) -> Unit,
    onVisibilityChanged: (challengeId: String, isVisible: Boolean) -> Unit,
): SwiftlyChallengeCardViewState.Content? {
    // Built once per challenge and shared by every card variant. It is keyed by challengeId, so
    // visibility changes report which challenge they belong to.
    val tracker =
        SwiftlyVisibilityTrackerViewState(
            id = this.challengeId,
            onVisibilityChanged = onVisibilityChanged,
        )

    return when (this.uiProgressState) {
        // Plain available challenges and those whose activation failed with an auth error share
        // the same card. It has an active, full-width activate button wired to onCtaClick. The
        // description falls back to an empty string when activationDaysRemainingText is null.
        ChallengeProgressStatus.Available,
        ChallengeProgressStatus.ActivateAuthError,
        ->
            SwiftlyChallengeCardViewState.Content.NonActivated(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                challengeDescription = this.activationDaysRemainingText ?: "",
                onClick = onClick,
                activateCta =
                    SwiftlyButtonViewState(
                        state = SwiftlyButtonState.Active,
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(Strings.challenges_activate_cta),
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Fill,
                    ),
                onCtaClick = onCtaClick,
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // A general activation failure gets the Error card with the error CTA text. The button
        // stays active and onCtaClick is passed, unlike on the Activating, Expired and Disabled
        // cards.
        ChallengeProgressStatus.ActivateError ->
            SwiftlyChallengeCardViewState.Content.Error(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                challengeDescription = this.activationDaysRemainingText ?: "",
                onClick = onClick,
                activateCta =
                    SwiftlyButtonViewState(
                        state = SwiftlyButtonState.Active,
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(Strings.challenges_activation_error_cta),
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Fill,
                    ),
                onCtaClick = onCtaClick,
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // While activation runs, the button is Inactive and sized to its content (Hug), and no
        // onCtaClick is given to the card.
        ChallengeProgressStatus.Activating ->
            SwiftlyChallengeCardViewState.Content.Activating(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                activateCta =
                    SwiftlyButtonViewState(
                        state = SwiftlyButtonState.Inactive,
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(Strings.challenges_activating_cta),
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Hug,
                    ),
                challengeDescription = this.activationDaysRemainingText ?: "",
                onClick = onClick,
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // Expired cards show endDateDisplay as the description and a Failed-state button with the
        // expired text. No CTA callback is attached.
        ChallengeProgressStatus.Expired ->
            SwiftlyChallengeCardViewState.Content.Expired(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                challengeDescription = this.endDateDisplay,
                onClick = onClick,
                activateCta =
                    SwiftlyButtonViewState(
                        state = SwiftlyButtonState.Failed,
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(Strings.coupon_cta_expired),
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Hug,
                    ),
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // Active cards show the end date through a prefixed format string, plus a thin progress
        // bar. The bar text is progressDisplay, delimiter and totalDisplay formatted together, and
        // its fill comes from toPercentage; for example, progress 2 of 4 fills the bar to 0.5.
        ChallengeProgressStatus.Active ->
            SwiftlyChallengeCardViewState.Content.Active(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                challengeDescription =
                    stringProvider.formatted(
                        Strings.challenge_core_activated_end_date_prefix,
                        this.endDateDisplay,
                    ),
                onClick = onClick,
                progress =
                    SwiftlyProgressBarViewState(
                        currentProgressText =
                            stringProvider
                                .formatted(
                                    Strings.challenges_progress_text,
                                    this.progress.progressDisplay,
                                    this.progress.delimiter,
                                    this.progress.totalDisplay,
                                ),
                        progress = this.progress.toPercentage(),
                        sizeType = SwiftlyProgressBarSizeType.Thin,
                        textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                    ),
                statusTagText = stringProvider.string(Strings.challenges_tag_active),
                divider = SwiftlyDividerViewState(orientation = SwiftlyDividerOrientation.Horizontal),
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // Complete cards choose their status area from the prize type. A missing prize keeps the
        // progress bar, while POINTS and REWARD show a success message whose button calls
        // prizeButtonAction.
        ChallengeProgressStatus.Complete ->
            SwiftlyChallengeCardViewState.Content.Complete(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                challengeDescription = this.endDateDisplay,
                onClick = onClick,
                challengeStatusStyle = when (this.challengePrize?.type) {
                    // A null challengePrize reaches this branch through the safe call, so such a
                    // card keeps the same progress bar as an active challenge.
                    null ->
                        SwiftlyChallengeStatusStyle.ProgressBar(
                            progress =
                                SwiftlyProgressBarViewState(
                                    currentProgressText =
                                        stringProvider
                                            .formatted(
                                                Strings.challenges_progress_text,
                                                this.progress.progressDisplay,
                                                this.progress.delimiter,
                                                this.progress.totalDisplay,
                                            ),
                                    progress = this.progress.toPercentage(),
                                    sizeType = SwiftlyProgressBarSizeType.Thin,
                                    textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                                ),
                        )

                    // Points message: the expiration line formats the prize's expiration date as
                    // MonthDayDoubleDigit. It passes an empty string instead when the prize, its
                    // expirationDate or that date is null. Unlike the REWARD branch, no id is
                    // given to the message.
                    ChallengePrizeType.POINTS ->
                        SwiftlyChallengeStatusStyle.PrizeMessage(
                            SwiftlyChallengeRewardMessageViewState.Success(
                                message =
                                    stringProvider
                                        .string(Strings.challenge_card_completed_points_issued_title),
                                expiration =
                                    stringProvider
                                        .formatted(
                                            Strings.challenge_card_completed_points_issued_subtitle,
                                            this.challengePrize?.expirationDate?.date?.let {
                                                // The formatter runs only when a date is present;
                                                // the Elvis operator below covers a null anywhere in
                                                // the chain.
                                                dateTimeFormatter.format(
                                                    it,
                                                    DateFormat.MonthDayDoubleDigit,
                                                )
                                            } ?: "",
                                        ),
                                buttonText =
                                    stringProvider
                                        .string(Strings.challenge_card_completed_points_issued_cta),
                                onCtaClick = prizeButtonAction,
                            ),
                        )

                    // Same layout as the POINTS message, but with the reward strings and with the
                    // challenge id set on the message.
                    ChallengePrizeType.REWARD ->
                        SwiftlyChallengeStatusStyle.PrizeMessage(
                            SwiftlyChallengeRewardMessageViewState.Success(
                                id = this.challengeId,
                                message =
                                    stringProvider
                                        .string(Strings.challenge_card_completed_reward_issued_title),
                                expiration =
                                    stringProvider
                                        .formatted(
                                            Strings.challenge_card_completed_reward_issued_subtitle,
                                            this.challengePrize?.expirationDate?.date?.let {
                                                dateTimeFormatter.format(
                                                    it,
                                                    DateFormat.MonthDayDoubleDigit,
                                                )
                                            } ?: "",
                                        ),
                                buttonText =
                                    stringProvider
                                        .string(Strings.challenge_card_completed_reward_issued_cta),
                                onCtaClick = prizeButtonAction,
                            ),
                        )
                },
                statusTagText = stringProvider.string(Strings.challenges_tag_complete),
                divider = SwiftlyDividerViewState(orientation = SwiftlyDividerOrientation.Horizontal),
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // InitialActivation renders exactly like Active, with the active tag and a progress bar,
        // even though the list mapper files it under available challenges.
        ChallengeProgressStatus.InitialActivation ->
            SwiftlyChallengeCardViewState.Content.Active(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                challengeDescription =
                    stringProvider.formatted(
                        Strings.challenge_core_activated_end_date_prefix,
                        this.endDateDisplay,
                    ),
                onClick = onClick,
                progress =
                    SwiftlyProgressBarViewState(
                        currentProgressText =
                            stringProvider
                                .formatted(
                                    Strings.challenges_progress_text,
                                    this.progress.progressDisplay,
                                    this.progress.delimiter,
                                    this.progress.totalDisplay,
                                ),
                        progress = this.progress.toPercentage(),
                        sizeType = SwiftlyProgressBarSizeType.Thin,
                        textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                    ),
                statusTagText = stringProvider.string(Strings.challenges_tag_active),
                divider = SwiftlyDividerViewState(orientation = SwiftlyDividerOrientation.Horizontal),
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // Disabled cards reuse the activate text on an Inactive, content-width button and show
        // endDateDisplay. No CTA callback is attached.
        ChallengeProgressStatus.Disabled ->
            SwiftlyChallengeCardViewState.Content.Disabled(
                id = this.challengeId,
                imageUrl = this.imageThumbnailUrl,
                brandName = this.brandName,
                challengeTitle = this.displayName,
                challengeDescription = this.endDateDisplay,
                onClick = onClick,
                activateCta =
                    SwiftlyButtonViewState(
                        state = SwiftlyButtonState.Inactive,
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(Strings.challenges_activate_cta),
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Hug,
                    ),
                visibilityTrackerViewState = tracker,
                flag = toSwiftlyFlagViewState(this.flag, stringProvider),
            )

        // Unknown produces no card; callers that use mapNotNull leave it out of their lists.
        ChallengeProgressStatus.Unknown -> null
    }
}
