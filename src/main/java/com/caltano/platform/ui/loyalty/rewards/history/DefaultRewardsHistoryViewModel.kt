/*
 * Drives a rewards history screen with two tabs, one for redeemed rewards and one for expired
 * rewards. loadData fetches both lists together and stores them in the model state through an
 * updater. mapViewState then rebuilds the whole view state from that model state, picking the list
 * and empty state for the selected tab. UI callbacks for tab taps, reward taps, visibility changes
 * and the empty-state button are wrapped as intents by onIntent. They come back through
 * handleIntent, which reduces state, logs analytics, or emits an external event.
 */
package com.caltano.platform.ui.loyalty.rewards.history

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.framework.log.RewardTap
import com.caltano.platform.framework.log.RewardView
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.zipOutcomes
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.TabInfo
import com.caltano.platform.ui.loyalty.rewards.list.toDomainViewState
import com.caltano.platform.util.SwiftlyNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import app.ui.lambdas3.RewardsHistoryListsUpdater
import app.ui.lambdas3.TabPressedStateReducer
import java.util.LinkedHashSet

/**
 * The base class receives the single-thread dispatcher and the shared model state factory.
 * numberFormatter is read only when each reward is mapped to its view state.
 */
class DefaultRewardsHistoryViewModel(
    val rewardsInteractor: DefaultRewardsInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    val numberFormatter: SwiftlyNumberFormatter,
) : BaseSwiftlyMviModel<
    RewardsHistoryModelState,
    RewardsHistoryArguments,
    RewardsHistoryIntent,
    RewardsHistoryViewState,
    RewardsHistoryExternalEvent,
>(
    viewModelDependencies = viewModelDependencies,
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = RewardsHistoryModelStateFactory.INSTANCE,
), RewardsHistoryViewModel, VisibilityTrackable {

    /**
     * Declared as the VisibilityTrackable set of seen ids, so a reward id is held at most once, in
     * the order first added.
     */
    override val viewedIds = LinkedHashSet<String>()

    /**
     * Reward, empty-state and visibility intents never touch the model state here. Only a tab
     * press changes it, through the reducer.
     */
    override suspend fun handleIntent(state: RewardsHistoryModelState, intent: RewardsHistoryIntent) {
        when (intent) {
            is RewardsHistoryIntent.OnTabPressed -> {
                // The tab index doubles as the position of the tab content in the enum
                val selectedContent = RewardsHistorySelectedTabContent.entries[intent.id]
                // The ids sent back by the tabs built in mapViewState are 0 and 1, so they must
                // stay in step with the enum order. For example, tab 1 resolves to entries[1], and
                // any id past the last entry throws.
                updateState(TabPressedStateReducer(intent, selectedContent))
            }

            is RewardsHistoryIntent.OnRewardClicked -> {
                val rewardID = intent.rewardId
                // The tap is logged first, and then DidClickReward carries the same id out to
                // whoever consumes external events.
                viewModelDependencies.logger.logEvent(RewardTap(rewardID))
                handleExternalEvent(RewardsHistoryExternalEvent.DidClickReward(rewardID))
            }

            is RewardsHistoryIntent.OnEmptyStateCTAClicked -> handleExternalEvent(RewardsHistoryExternalEvent.DidClickEmptyStateCTA)

            is RewardsHistoryIntent.OnViewEvent -> {
                // Visibility changes are handed on together with a prebuilt RewardView event for
                // the same reward id and the shared logger.
                handleVisibilityEvent(
                    id = intent.rewardId,
                    isVisible = intent.isVisible,
                    logger = viewModelDependencies.logger,
                    event = RewardView(intent.rewardId),
                )
            }
        }
    }

    /**
     * Both interactor calls get the same forceRefresh flag. Their results are zipped into a pair,
     * and the state is updated from the success branch only, with both lists handed to the updater
     * at once.
     */
    override suspend fun loadData(forceRefresh: Boolean) = zipOutcomes(
        { rewardsInteractor.getUsedRewards(forceRefresh) },
        { rewardsInteractor.getExpiredRewards(forceRefresh) },
        ::Pair,
    ).doOnSuccess { (redeemedRewards, expiredRewards) ->
        updateState(RewardsHistoryListsUpdater(redeemedRewards, expiredRewards))
    }

    /**
     * Builds everything from the given state alone, with no side effects beyond reading strings
     * and configuration.
     */
    override fun mapViewState(currentState: RewardsHistoryModelState): RewardsHistoryViewState {
        val commonState = currentState.commonState
        val redeemedRewards = currentState.redeemedRewards
        val expiredRewards = currentState.expiredRewards
        val selectedTabContent = currentState.selectedTabContent
        val selectedTabIndex = currentState.selectedTabIndex

        // Initialized counts as loading, so before the first load finishes the tabs and list
        // render as skeletons.
        val isLoading = commonState.dataLoadState.run { this is LoadState.Loading || this is LoadState.Initialized }
        val stringProvider = viewModelDependencies.stringProvider
        val viewState = mapCommonState(currentState, stringProvider)
        val topBarViewState = SwiftlyTopBarViewState.Simple(
            title = stringProvider.string(Strings.rewards_history_headline),
            backButton = true,
            onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
        )
        // The back button sends a CommonIntent rather than a screen intent, so it is not handled
        // by this class's handleIntent.
        val commonScreenViewStateData = CommonScreenViewState(topBarViewState = topBarViewState)

        // Tab ids double as the indexes that onTabPressed passes back into OnTabPressed.
        val tabsViewState = SwiftlyTabsViewState(
            availableTabs = listOf(
                TabInfo(id = 0, name = stringProvider.string(Strings.rewards_history_tab_title_redeemed)),
                TabInfo(id = 1, name = stringProvider.string(Strings.rewards_history_tab_title_expired)),
            ),
            selectedTabIndex = selectedTabIndex,
            skeleton = isLoading,
            onTap = ::onTabPressed,
        )

        // Only the selected tab's list is mapped; the other list stays in state untouched until
        // its tab is chosen.
        val rewardsListViewState = when (selectedTabContent) {
            RewardsHistorySelectedTabContent.REDEEMED -> redeemedRewards.toRewardsGridListViewState(
                selectedTabContent = selectedTabContent,
                isLoading = isLoading,
            )

            RewardsHistorySelectedTabContent.EXPIRED -> expiredRewards.toRewardsGridListViewState(
                selectedTabContent = selectedTabContent,
                isLoading = isLoading,
            )
        }

        // The empty state depends only on list size, not on isLoading, so an empty list also gets
        // one while skeletons are shown.
        val emptyStateViewState = when (selectedTabContent) {
            RewardsHistorySelectedTabContent.REDEEMED -> if (redeemedRewards.isEmpty()) emptyState(selectedTabContent) else null
            RewardsHistorySelectedTabContent.EXPIRED -> if (expiredRewards.isEmpty()) emptyState(selectedTabContent) else null
        }

        return RewardsHistoryViewState(
            commonViewState = viewState,
            commonScreenViewState = commonScreenViewStateData,
            rewardsListViewState = rewardsListViewState,
            rewardsListEmptyStateViewState = emptyStateViewState,
            tabsViewState = tabsViewState,
        )
    }

    /**
     * Both tabs share the same image and button; only the subtitle string changes with the tab.
     */
    private fun emptyState(selectedTabContent: RewardsHistorySelectedTabContent) = SwiftlyListEmptyStateViewState(
        title = null,
        subtitle = when (selectedTabContent) {
            RewardsHistorySelectedTabContent.REDEEMED -> viewModelDependencies.stringProvider.string(Strings.redeemed_rewards_emptystate_description)
            RewardsHistorySelectedTabContent.EXPIRED -> viewModelDependencies.stringProvider.string(Strings.expired_rewards_emptystate_description)
        },
        imageViewState = SwiftlyFullWidthImageViewState(
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.RedeemedNoRewards),
            background = SwiftlyImageBackground.Clear,
        ),
        bottomCtaState = SwiftlyButtonViewState(
            style = SwiftlyButtonStyle.Primary,
            content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.empty_rewards_cta)),
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ),
        bottomCtaAction = when (
            viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.rewardsEnabled
        ) {
            // When rewards are disabled the button still shows its text but has no action
            // attached.
            true -> ::onEmptyCTAClicked

            false -> null
        },
    )

    /**
     * Builds the list for one tab, with a headline and one view state per reward, all marked as
     * skeletons while loading.
     */
    private fun List<Reward>.toRewardsGridListViewState(
        selectedTabContent: RewardsHistorySelectedTabContent,
        isLoading: Boolean,
    ) = SwiftlyVerticalListViewState.Rewards(
        headlineViewState = SwiftlyHeadlineViewState.Simple(
            title = when (selectedTabContent) {
                // size is passed both to choose the plural form and as the format argument. For
                // example, 3 redeemed rewards pick the form for 3 and insert 3 into it.
                RewardsHistorySelectedTabContent.REDEEMED -> viewModelDependencies.stringProvider.pluralFormatted(Strings.redeemed_rewards_list_headline, size, size)
                RewardsHistorySelectedTabContent.EXPIRED -> viewModelDependencies.stringProvider.pluralFormatted(Strings.expired_rewards_list_headline, size, size)
            },
            tapAction = {},
        ),
        rewardsViewState = map {
            // Of the callbacks passed here, only the click and visibility ones lead to intents;
            // the other one is a no-op lambda.
            it.toDomainViewState(
                viewModelDependencies.stringProvider,
                emptyList(),
                null,
                emptyList(),
                numberFormatter,
                ::onRewardClicked,
                {},
                ::onVisibilityChanged,
            )
        },
        isSkeleton = isLoading,
    )

    /**
     * These helpers are the callbacks given to the views. Each one only wraps its arguments in an
     * intent, so all handling goes through handleIntent.
     */
    private fun onEmptyCTAClicked() {
        onIntent(RewardsHistoryIntent.OnEmptyStateCTAClicked)
    }

    /**
     * Receives the TabInfo id of the tapped tab, which handleIntent uses as an enum index.
     */
    private fun onTabPressed(tabId: Int) {
        onIntent(RewardsHistoryIntent.OnTabPressed(tabId))
    }

    private fun onRewardClicked(rewardId: String) {
        onIntent(RewardsHistoryIntent.OnRewardClicked(rewardId))
    }

    /**
     * Called by each reward's view state with its own id whenever it appears or disappears.
     */
    private fun onVisibilityChanged(rewardId: String, isVisible: Boolean) {
        onIntent(RewardsHistoryIntent.OnViewEvent(rewardId, isVisible))
    }
}
