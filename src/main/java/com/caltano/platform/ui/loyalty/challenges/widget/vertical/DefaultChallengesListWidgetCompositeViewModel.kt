/*
 * Wraps one challenge-list child view model in a composite widget that adds a points balance to
 * the header and a help bottom sheet. The child is told to show every challenge, and its selection
 * and authorization events are re-emitted as the widget's own external events. loadData fetches
 * the reward points balance into model state, while the help intents toggle a sheet flag in that
 * same state. mapViewState turns both values into the header trailing content and into the sheet
 * and its body, which exist only while the flag is set.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical

import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListArguments
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * challengeListViewModel is the only entry in children, so it is the only child that
 * getChildArguments and handleChildExternalEvent can expect.
 */
class DefaultChallengesListWidgetCompositeViewModel(
    private val challengeListViewModel: ChallengeListViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val rewardPointsInteractor: DefaultRewardPointsInteractor,
) : CompositeViewModel<ChallengeListWidgetCompositeModelState, ChallengesListWidgetCompositeArguments, ChallengesListWidgetCompositeIntent, ChallengesListWidgetCompositeViewState, ChallengesListWidgetCompositeExternalEvent>(
    children = listOf(challengeListViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = ChallengeListCompositeModelStateModelStateFactory(),
), ChallengesListWidgetCompositeViewModel {
    /**
     * Builds arguments for the single registered child. maxToShow of Int.MAX_VALUE puts no cap on
     * the list. Any other child throws IllegalArgumentException, so adding a child to children
     * needs a matching branch here.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: ChallengesListWidgetCompositeArguments): Arguments {
        return when (child) {
            challengeListViewModel -> ChallengeListArguments.All(maxToShow = Int.MAX_VALUE)
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Translates child events into widget events, carrying the challenge id through unchanged. An
     * event of any other type matches no branch and is dropped here.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ChallengeListExternalEvent.DidSelectChallenge ->
                handleExternalEvent(ChallengesListWidgetCompositeExternalEvent.DidSelectChallenge(externalEvent.challengeId))

            is ChallengeListExternalEvent.ListAuthorizationRequired ->
                handleExternalEvent(ChallengesListWidgetCompositeExternalEvent.AuthorizationRequired)
        }
    }

    /**
     * Only the sheet flag changes here. The close button and the dismiss request built in
     * mapViewState both send OnSheetDismissed, so either way of closing clears the flag.
     */
    override suspend fun handleIntent(state: ChallengeListWidgetCompositeModelState, intent: ChallengesListWidgetCompositeIntent) {
        when (intent) {
            ChallengesListWidgetCompositeIntent.OnHelpPressed -> updateState { copy(shouldShowHelpSheet = true) }
            ChallengesListWidgetCompositeIntent.OnSheetDismissed -> updateState { copy(shouldShowHelpSheet = false) }
        }
    }

    /**
     * Passes forceRefresh to the interactor and writes pointsBalance only on success. A failed
     * call leaves the stored balance as it was, and the interactor's result is returned as is.
     */
    override suspend fun loadData(forceRefresh: Boolean) =
        rewardPointsInteractor.getRewardPointsBalance(forceRefresh).doOnSuccess { balance ->
            updateState { copy(pointsBalance = balance.pointsBalance) }
        }

    override fun mapViewState(currentState: ChallengeListWidgetCompositeModelState): ChallengesListWidgetCompositeViewState {
        // The cast exposes formatted(), used for the header title. It throws ClassCastException if
        // the injected provider is of another type.
        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        val isHelpOpen = currentState.shouldShowHelpSheet
        val points = currentState.pointsBalance
        // Trailing content needs both the displayPoints setting and a loaded balance. For example,
        // with displayPoints true and a balance of 1200, the header string is formatted with
        // "1200" and shows a help icon. If displayPoints is false or the balance is still null,
        // the value is null and the header has no trailing part.
        val headerTrailing = if (viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.displayPoints && points != null) SwiftlyHeadlineViewState.TrailingIcon(
            title = SemanticText.Raw(stringProvider.formatted(
                Strings.verticals_challenges_list_header,
                points.toString(),
            )),
            iconTrailing = SemanticIcon.Help,
        ) else null

        // The sheet shell is built on every mapping, but takeIf turns it into null unless the help
        // flag is set. Because of this, the view state only carries a sheet while it should be
        // open.
        val content = SwiftlyBottomSheetViewState(
            "",
            title = stringProvider.string(Strings.challenges_point_based_program_about_title),
            closeButton = SwiftlyCloseButtonViewState(
                buttonType = SwiftlyCloseButtonType.OnLight,
                clickAction = { onIntent(ChallengesListWidgetCompositeIntent.OnSheetDismissed) },
            ),
            onDismissRequest = { onIntent(ChallengesListWidgetCompositeIntent.OnSheetDismissed) },
        ).takeIf { isHelpOpen }

        // Body of the help sheet: image, subtitle, text and a primary button. It is tied to the
        // same flag as content, so the two are either both null or both present.
        val footer = BottomSheetContentWrapper(
            brandImage = SwiftlyImageViewState(
                "",
                source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
                size = SwiftlyImageSize.XLarge,
            ),
            titleHeadline = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(stringProvider.string(Strings.challenges_point_based_program_about_subtitle))),
            content = SwiftlyTextViewState(
                "",
                text = stringProvider.string(Strings.challenges_point_based_program_about_content),
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurface,
            ),
            ctaButton = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(stringProvider.string(Strings.challenges_point_based_program_about_cta)),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
        ).takeIf { isHelpOpen }

        // Arguments are positional, so their order has to match the constructor: common state,
        // header trailing, sheet, then sheet body.
        return ChallengesListWidgetCompositeViewState(
            commonState,
            headerTrailing,
            content,
            footer,
        )
    }
}
