/*
 * Drives a rewards list screen by turning view callbacks into intents, and intents into state
 * updates, analytics events and external events; the base model maps each model state to a view
 * state. Rewards come from the interactor through loadData, chosen by list type and display mode,
 * or from a host screen through the OnHostData intents. Every successful load or host update
 * writes the reward ids into rewardIdsFlow, and while the model is active that flow drives a
 * per-id stream that fills observedRewards. Activating a reward runs in three steps: the activate
 * click, an optional confirmation, then handleRewardActivateSelected. During those steps
 * activatingLoadingRewardId marks the reward in progress.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import app.loyalty.reducers.ActivateRewardReducer
import app.loyalty.reducers.ApplyActivatedRewardReducer
import app.loyalty.reducers.ApplyListArgumentsReducer
import app.loyalty.reducers.ApplyRewardItemsReducer
import app.loyalty.reducers.ApplyRewardsWithPointsReducer
import app.loyalty.reducers.HostDataLoadingReducer
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.log.RewardClipAttempt
import com.caltano.platform.framework.log.RewardClipFailure
import com.caltano.platform.framework.log.RewardTap
import com.caltano.platform.framework.log.RewardView
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState
import com.caltano.platform.ui.loyalty.common.shouldRefreshData
import com.caltano.platform.ui.loyalty.wallet.SectionState
import com.caltano.platform.util.SwiftlyNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The model state factory reads the shopper account once, from the current value of
 * shopperAccountWithAuthState at construction; later account changes are followed by the collector
 * started in onActive.
 */
@Suppress("LongParameterList")
internal class DefaultRewardListViewModel(
    private val rewardsInteractor: DefaultRewardsInteractor,
    shopperAccountInteractor: ShopperAccountInteractor,
    private val appRatingInteractor: DefaultAppRatingInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val numberFormatter: SwiftlyNumberFormatter,
) : BaseSwiftlyMviModel<RewardListModelState, RewardListArguments, RewardListIntent, RewardListViewState, RewardListExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = RewardListModelStateFactory(
        shopperAccount = shopperAccountInteractor.shopperAccountWithAuthState.value.shopperAccount,
    ),
    viewModelDependencies = viewModelDependencies,
),
    RewardListViewModel,
    VisibilityTrackable {

    /**
     * The cast throws ClassCastException for any other ShopperAccountInteractor implementation.
     */
    private val shopperAccountInteractor = shopperAccountInteractor as DefaultShopperAccountInteractor

    /**
     * The getter reads the provider on every access, so each intent and each mapViewState call
     * uses the configuration as it is at that moment.
     */
    private val loyaltyConfiguration: LoyaltyConfiguration
        get() = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration

    /**
     * Overrides the VisibilityTrackable member that handleVisibilityEvent works with; the
     * LinkedHashSet keeps ids in insertion order.
     */
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Holds the ids of the rewards currently listed and starts empty; loadData and
     * OnHostDataLoaded replace it, and onActive switches to a new rewardsByIdsFlow stream for each
     * new value.
     */
    private val rewardIdsFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override suspend fun handleIntent(
        modelState: RewardListModelState,
        intent: RewardListIntent,
    ) {
        // Brings logger into scope for the branches below.
        with(viewModelDependencies) {
            when (intent) {
                is RewardListIntent.OnRewardClicked -> {
                    val rewardId = intent.rewardId
                    logger.logEvent(RewardTap(rewardId))
                    handleExternalEvent(RewardListExternalEvent.DidClickReward(rewardId))
                }
                is RewardListIntent.OnActivateRewardClicked -> {
                    /**
                     * ignore the click while another reward activation is in progress
                     */
                    if (modelState.activatingLoadingRewardId != null) return

                    // OnActivationConfirmationAccepted reads the reward to activate from
                    // activatingLoadingRewardId, so this update must leave that field set before
                    // the confirmation is handled.
                    updateState(ActivateRewardReducer(intent))
                    /**
                     * if no purchase confirmation is displayed, continue as if user has confirmed activation
                     */
                    if (!loyaltyConfiguration.rewardsConfiguration.displayRewardPurchaseConfirmation) {
                        // Sends the same intent the confirm button sends, so the confirmed and
                        // unconfirmed paths both run through one activation branch.
                        onIntent(RewardListIntent.OnActivationConfirmationAccepted)
                    }
                }
                RewardListIntent.OnActivationConfirmationAccepted -> {
                    // Read from the state passed into this call; if it is null, the block below
                    // returns without calling handleRewardActivateSelected.
                    val currentReward: String? = modelState.activatingLoadingRewardId
                    updateStateAfter(
                        {
                            copy(
                                commonState = commonState.copy(
                                    dataLoadState = LoadState.Loading(),
                                ),
                            )
                        },
                    ) {
                        handleRewardActivateSelected(currentReward ?: return@updateStateAfter)
                    }
                }
                // Clearing activatingLoadingRewardId is what lets the next activate click pass the
                // in-progress check.
                RewardListIntent.OnActivationConfirmationDismissed -> {
                    updateState { copy(activatingLoadingRewardId = null, commonState = commonState.copy(dataLoadState = LoadState.Loaded)) }
                }
                RewardListIntent.OnBackPressed -> {
                    handleExternalEvent(
                        RewardListExternalEvent.DidPressBack,
                    )
                }
                is RewardListIntent.OnViewEvent -> {
                    // Passes a RewardView event along with the visibility change, so view logging
                    // goes through the VisibilityTrackable handling rather than being logged here
                    // directly.
                    handleVisibilityEvent(
                        id = intent.rewardId,
                        isVisible = intent.isVisible,
                        logger = logger,
                        event = RewardView(intent.rewardId),
                    )
                }
                is RewardListIntent.OnViewAllClicked,
                is RewardListIntent.OnEmptyStateButtonClicked,
                -> {
                    // Both intents produce the same external event.
                    handleExternalEvent(RewardListExternalEvent.DidClickViewAll)
                }
                RewardListIntent.OnRefresh -> {
                    reloadData()
                }
                is RewardListIntent.OnStoreIdChanged -> {
                    // Only the reload is done here; the intent's own fields are not read.
                    reloadData()
                }
                is RewardListIntent.OnHostDataLoading -> {
                    updateState(HostDataLoadingReducer(intent))
                }
                is RewardListIntent.OnHostDataError -> {
                    // Host mode: the host reports its own failure and headline, and no fetch is
                    // attempted here.
                    updateState { copy(commonState = commonState.copy(dataLoadState = LoadState.Failed, error = intent.error), hostModeHeadlineViewState = intent.headlineViewState) }
                }
                is RewardListIntent.OnHostDataLoaded -> {
                    updateState { copy(commonState = commonState.copy(dataLoadState = LoadState.Loaded), hostModeHeadlineViewState = intent.headlineViewState, rewards = intent.rewards) }
                    // Keeps the observed-reward stream on the same ids as the host-supplied list.
                    rewardIdsFlow.value = intent.rewards.map { it.internalId }
                }
            }
        }
    }

    /**
     * Logs the attempt before the lookup, so an attempt is logged even when the id is not in the
     * current list.
     */
    private suspend fun handleRewardActivateSelected(rewardId: String) {
        viewModelDependencies.logger.logEvent(RewardClipAttempt(rewardId))
        // If the id is not in modelState.rewards, the in-progress id is cleared and the state is
        // set back to Loaded, and no request is made.
        val reward: Reward = modelState.rewards.find { it.internalId == rewardId } ?: run {
            updateState { copy(activatingLoadingRewardId = null, commonState = commonState.copy(dataLoadState = LoadState.Loaded)) }
            return
        }
        updateState { copy(commonState = commonState.copy(dataLoadState = LoadState.Loading())) }
        rewardsInteractor.activateReward(reward.internalId)
            .doOnSuccess {
                // Loaded is applied first, and ApplyActivatedRewardReducer then runs on that copy,
                // using the interactor's result and the reward found above.
                updateState { ApplyActivatedRewardReducer(it, reward)(copy(commonState = commonState.copy(dataLoadState = LoadState.Loaded))) }
                // The app-rating prompt is considered only after a successful activation.
                if (appRatingInteractor.shouldRequestAppRatingForRewards()) {
                    showAppRating()
                }
            }
            .doOnError {
                viewModelDependencies.logger.logEvent(RewardClipFailure(rewardId))
                updateState {
                    // On failure the id is added to activateErrorRewardIds and
                    // activatingLoadingRewardId is cleared, so another activation can start.
                    copy(activatingLoadingRewardId = null, activateErrorRewardIds = activateErrorRewardIds + rewardId, commonState = commonState.copy(dataLoadState = LoadState.Failed))
                }
            }
    }

    /**
     * Returns the fetch outcome; state is updated only inside the doOnSuccess blocks.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, Error> {
        // the host screen supplies the rewards itself
        if (modelState.dataFetchMode is RewardsListDataFetchMode.HostManaged) {
            // HostManaged lists never fetch here; the OnHostData intents fill the state instead.
            return Outcome.Success(Unit)
        }
        return when (modelState.listType) {
            is RewardListArguments.ListType.AvailableRewards -> {
                when (modelState.dataDisplayMode) {
                    // With no display mode the result is Success(null), which the null check below
                    // skips, so state and ids stay unchanged.
                    null -> Outcome.Success(null)
                    RewardsListDataDisplayMode.GRID -> rewardsInteractor.getAllAvailableRewards(refresh)
                    RewardsListDataDisplayMode.CAROUSEL -> rewardsInteractor.getAllAvailableRewardsCarousel(refresh)
                }
                    .doOnSuccess { rewardsWithPoints ->
                        if (rewardsWithPoints != null) {
                            updateState(ApplyRewardsWithPointsReducer(this@DefaultRewardListViewModel, rewardsWithPoints))
                            rewardIdsFlow.value = rewardsWithPoints.rewards.map { it.internalId }
                        }
                    }
            }
            is RewardListArguments.ListType.ActivatedRewards -> rewardsInteractor.getActiveRewards(refresh)
                .doOnSuccess { rewards ->
                    updateState(ApplyRewardItemsReducer(this@DefaultRewardListViewModel, rewards))
                    // Activated and redeemed lists both use ApplyRewardItemsReducer and differ
                    // only in the interactor call.
                    rewardIdsFlow.value = rewards.map { it.internalId }
                }
            is RewardListArguments.ListType.RedeemedRewards -> rewardsInteractor.getUsedRewards(refresh)
                .doOnSuccess { rewards ->
                    updateState(ApplyRewardItemsReducer(this@DefaultRewardListViewModel, rewards))
                    rewardIdsFlow.value = rewards.map { it.internalId }
                }
        }
    }

    override fun onAttached(args: RewardListArguments) {
        super.onAttached(args)
        // Arguments apply only on the first attach; later attaches keep the state built from the
        // first arguments.
        if (modelState.wereArgsInitialised) return
        updateState { ApplyListArgumentsReducer(args)(this).copy(wereArgsInitialised = true) }
    }

    override fun onActive() {
        super.onActive()

        // flatMapLatest drops the stream for the old ids when new ids arrive; for example, after
        // ids [a, b] are replaced by [c], updates for a and b no longer reach observedRewards.
        launchActive {
            rewardIdsFlow
                .flatMapLatest { rewardIds -> rewardsInteractor.rewardsByIdsFlow(rewardIds) }
                .collectLatest {
                    updateState {
                        copy(observedRewards = it)
                    }
                }
        }

        launchActive {
            // The new account is compared with the account stored in the model state, and
            // refreshOnActive is passed along; a reload happens only when shouldRefreshData
            // returns true.
            shopperAccountInteractor.shopperAccountWithAuthState.collectLatest { shopperAccountWithAuth ->
                if (shouldRefreshData(
                        shopperAccountWithAuth.shopperAccount,
                        modelState.shopperAccount,
                        refreshOnActive,
                    )
                ) {
                    reloadData()
                }
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun mapViewState(currentState: RewardListModelState): RewardListViewState {
        // Initialized counts as loading, so the list shows as loading before the first load
        // finishes, as well as during later loads.
        val isLoading = currentState.commonState.dataLoadState.let {
            it is LoadState.Loading || it is LoadState.Initialized
        }
        val stringProvider = viewModelDependencies.stringProvider
        val commonViewState = mapCommonState(currentState, stringProvider)
        // The when is exhaustive over the three list types, so a new list type must be mapped here
        // too.
        val rewardScreenType = when (currentState.listType) {
            RewardListArguments.ListType.AvailableRewards -> RewardScreenType.AllRewards
            RewardListArguments.ListType.ActivatedRewards -> RewardScreenType.AddedRewards
            RewardListArguments.ListType.RedeemedRewards -> RewardScreenType.RedeemedRewards
        }
        // the section is hidden when neither rewards nor challenges are enabled
        val listViewState: SectionState<SwiftlyRewardsListViewState> =
            if (!loyaltyConfiguration.rewardsConfiguration.rewardsEnabled &&
                !loyaltyConfiguration.challengesConfiguration.challengesEnabled
            ) {
                SectionState.Hidden
            } else {
                currentState.rewardsListViewStateLoaded(
                    isLoading = isLoading,
                    stringProvider = stringProvider,
                    numberFormatter = numberFormatter,
                    displayConfirmation = loyaltyConfiguration.rewardsConfiguration.displayRewardPurchaseConfirmation,
                    isChallengeEnabled = with(loyaltyConfiguration) {
                        // True only when challenges are enabled and rewards are not; with both
                        // enabled it is false.
                        challengesConfiguration.challengesEnabled && !rewardsConfiguration.rewardsEnabled
                    },
                    onButtonsRowClicked = ::onViewAllClicked,
                    onEmptyStateButtonClicked = if (loyaltyConfiguration.rewardsConfiguration.rewardsEnabled) {
                        ::onEmptyListButtonClicked
                    } else {
                        null
                    },
                    onRewardClicked = ::onRewardClicked,
                    onRewardActivateClicked = ::onActivateRewardClicked,
                    onConfirmRewardActivated = ::onActivationConfirmation,
                    onDismissRewardActivation = ::onActivationConfirmationDismissed,
                    onRewardViewEvent = ::onViewEvent,
                )
            }
        return RewardListViewState(
            commonViewState = commonViewState,
            swiftlyRewardsListViewState = listViewState,
            screenType = rewardScreenType,
        )
    }

    /**
     * The id from the buttons row is ignored; every view-all click sends the same intent.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onViewAllClicked(id: String) {
        onIntent(RewardListIntent.OnViewAllClicked)
    }

    /**
     * Each callback from here down only wraps a view event in an intent, so the actual handling
     * lives in handleIntent.
     */
    private fun onEmptyListButtonClicked() {
        onIntent(RewardListIntent.OnEmptyStateButtonClicked)
    }

    private fun onRewardClicked(rewardId: String) {
        onIntent(RewardListIntent.OnRewardClicked(rewardId))
    }

    private fun onActivateRewardClicked(rewardId: String) {
        onIntent(RewardListIntent.OnActivateRewardClicked(rewardId))
    }

    private fun onActivationConfirmation() {
        onIntent(RewardListIntent.OnActivationConfirmationAccepted)
    }

    private fun onActivationConfirmationDismissed() {
        onIntent(RewardListIntent.OnActivationConfirmationDismissed)
    }

    /**
     * Forwards the visibility flag unchanged; the OnViewEvent branch passes it to
     * handleVisibilityEvent.
     */
    private fun onViewEvent(rewardId: String, isVisible: Boolean) {
        onIntent(RewardListIntent.OnViewEvent(rewardId, isVisible))
    }
}
