/*
 * Runs the loyalty challenge list screen. The attach arguments pick a fetch strategy, loadData
 * fetches challenges with that strategy and stores a possibly trimmed list in model state, and
 * mapViewState turns that state into list view states whose click and visibility callbacks come
 * back as intents. handleIntent sends each intent to a reload, an analytics log, an external
 * navigation event, or the activation flow, which moves a challenge from Activating to
 * InitialActivation or to an error status. While active, the model also reloads whenever the
 * shopper account state emits a new value.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ChallengeActionAttempt
import com.caltano.platform.framework.log.ChallengeActionFailure
import com.caltano.platform.framework.log.ChallengeTap
import com.caltano.platform.framework.log.ChallengeView
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge
import com.caltano.platform.ui.loyalty.challenges.toAnalyticsValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * The initial state factory gets the account-linked flag read once at construction, so later
 * linking is not seen by the factory itself.
 */
internal class DefaultChallengeListViewModel(
    private val challengesInteractor: DefaultChallengesInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
) :
    BaseSwiftlyMviModel<
        ChallengeListModelState,
        ChallengeListViewState,
        ChallengeListIntent,
        ChallengeListExternalEvent,
        ChallengeListArguments,
        >(
        singleThreadDispatcher,
        ChallengeListModelStateFactory(shopperAccountInteractor.shopperAccountWithAuth.isAccountLinked),
        viewModelDependencies,
    ),
    ChallengeListViewModel,
    VisibilityTrackable<String> {

    /**
     * Holds challenge ids for the VisibilityTrackable handling. Insertion order is kept, and a
     * repeated id is stored only once.
     */
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

    override val refreshOnActive: Boolean = true

    /**
     * Runs one activation: it logs the attempt, marks the challenge as activating, calls the
     * interactor, then sets a final status and logs a failure when the call fails.
     */
    private suspend fun handleChallengeActivateSelected(
        challengeId: String,
        analyticsValue: String?,
    ) {
        viewModelDependencies.logger.logEvent(ChallengeActionAttempt(challengeId, analyticsValue))

        // The challenge id and its Activating status are set before the suspending interactor
        // call, so the view can show progress while the call runs.
        updateState { copy(activatingChallengeId = challengeId) }
        updateChallengeStatus(challengeId, ChallengeProgressStatus.Activating)
        val activationResult = challengesInteractor.activateChallenge(challengeId)

        activationResult
            .doOnSuccess {
                updateState { copy(activatingChallengeId = null) }
                updateChallengeStatus(
                    challengeId = challengeId,
                    status = ChallengeProgressStatus.InitialActivation,
                )
            }
            .doOnError { error ->
                viewModelDependencies.logger.logEvent(
                    ChallengeActionFailure(challengeId, error.parseErrorForAnalytics(), analyticsValue),
                )
                // An unauthorized failure gets its own status and also raises an external event
                // asking for authorization. Any other error only sets the generic ActivateError
                // status.
                if (error is Error.Unauthorized) {
                    updateChallengeStatus(challengeId, ChallengeProgressStatus.ActivateAuthError)
                    handleExternalEvent(ChallengeListExternalEvent.ListAuthorizationRequired)
                } else {
                    updateChallengeStatus(challengeId, ChallengeProgressStatus.ActivateError)
                }
            }
    }

    override suspend fun handleIntent(
        state: ChallengeListModelState,
        intent: ChallengeListIntent,
    ) {
        // Each branch either updates state and reloads, logs and emits an external event, or hands
        // off to a helper. None of them returns data.
        when (intent) {
            ChallengeListIntent.OnRefresh -> reloadData()
            is ChallengeListIntent.OnChallengePressed -> {
                // The flag type is looked up in the current challenge list. If it is not found,
                // the analytics value is null and the tap is still logged and forwarded.
                val analyticsValue = findFlagType(intent.challengeId, state.challengeList)
                    ?.toAnalyticsValue()
                viewModelDependencies.logger.logEvent(ChallengeTap(intent.challengeId, analyticsValue))
                handleExternalEvent(ChallengeListExternalEvent.DidSelectChallenge(intent.challengeId))
            }
            ChallengeListIntent.OnDismissDialog -> dismissDialog()
            ChallengeListIntent.OnSelectPromptSignIn ->
                handleExternalEvent(ChallengeListExternalEvent.DidSelectPromptSignIn)
            ChallengeListIntent.OnSelectPromptSignUp ->
                handleExternalEvent(ChallengeListExternalEvent.DidSelectPromptSignUp)
            ChallengeListIntent.OnViewAllClicked ->
                handleExternalEvent(ChallengeListExternalEvent.DidSelectViewAll)
            is ChallengeListIntent.OnStoreIdChanged -> {
                // The new store id is written to state before reloadData runs.
                updateState { copy(storeId = intent.storeId) }
                reloadData()
            }
            is ChallengeListIntent.OnChallengeActivated -> {
                val analyticsValue = findFlagType(intent.challengeId, state.challengeList)
                    ?.toAnalyticsValue()
                handleChallengeActivateSelected(intent.challengeId, analyticsValue)
            }
            is ChallengeListIntent.OnChallengePrizeButtonClicked -> {
                // A press for a challenge that is not in the list is ignored.
                val challenge = state.challengeList?.find { it.challengeId == intent.challengeId } ?: return
                // A null prize also fails this check, because null is not REWARD. This lets the
                // next line read challengePrize.id without a null check.
                if (challenge.challengePrize?.type != ChallengePrizeType.REWARD) return
                val rewardId = challenge.challengePrize.id
                handleExternalEvent(
                    ChallengeListExternalEvent.DidClickChallengeViewReward(rewardId = rewardId),
                )
            }
            is ChallengeListIntent.OnVisibilityChanged -> handleVisibilityEvent(
                id = intent.challengeId,
                isVisible = intent.isVisible,
                logger = viewModelDependencies.logger,
                ChallengeView(intent.challengeId),
            )
        }
    }

    /**
     * The fetch strategy in model state decides which interactor call runs. isSoftRefresh becomes
     * useFreshData for the coordinate and store fetches, and the All fetch does not take it.
     */
    override suspend fun loadData(isSoftRefresh: Boolean): Outcome<List<StatefulChallenge>, Error> {
        val fetchJob = when (val fetchStrategy = modelState.fetchStrategy) {
            ChallengeListModelState.FetchStrategy.All ->
                challengesInteractor.getAllChallenges()
            is ChallengeListModelState.FetchStrategy.Coordinates ->
                challengesInteractor.getChallengesByCoordinates(
                    useFreshData = isSoftRefresh,
                    latitude = fetchStrategy.latitude,
                    longitude = fetchStrategy.longitude,
                )
            is ChallengeListModelState.FetchStrategy.StoreId ->
                challengesInteractor.getChallengesByStoreId(
                    storeId = fetchStrategy.storeId,
                    useFreshData = isSoftRefresh,
                )
        }

        // On success, the list is cut to maxChallengesToShow when that limit is set. For example,
        // a limit of 3 with 5 challenges keeps the first 3, and a limit of 3 with 2 challenges
        // keeps both, because minOf(3, 2) is 2. On failure, the error is stored as stateError and
        // the Outcome is returned unchanged.
        return fetchJob
            .doOnSuccess { challenges ->
                val challengeList = modelState.maxChallengesToShow?.let { max ->
                    challenges.subList(0, minOf(max.toInt(), challenges.size))
                } ?: challenges
                updateState {
                    copy(
                        challengeList = challengeList,
                    )
                }
            }
            .doOnError { error -> updateState { copy(stateError = error) } }
    }

    /**
     * Builds the view state from model state and the injected string and date formatters. Every UI
     * callback is turned into an intent here, so user actions come back through handleIntent.
     */
    override fun mapViewState(currentState: ChallengeListModelState): ChallengeListViewState {
        val stringProvider = viewModelDependencies.stringProvider
        val dateTimeFormatter = viewModelDependencies.formatters.dateTimeFormatter
        val availableAndLockedManageChallengesViewState =
            currentState.mapToChallengesViewStates(
                stringProvider = stringProvider,
                dateTimeFormatter = dateTimeFormatter,
                onChallengeClicked = { onIntent(ChallengeListIntent.OnChallengePressed(it)) },
                onActivateChallengeClicked = { onIntent(ChallengeListIntent.OnChallengeActivated(it)) },
                onChallengePrizeButtonClicked = {
                    onIntent(
                        ChallengeListIntent.OnChallengePrizeButtonClicked(challengeId = it),
                    )
                },
                onChallengeVisibilityChange = { id, isVisible ->
                    onIntent(
                        ChallengeListIntent.OnVisibilityChanged(
                            challengeId = id,
                            isVisible = isVisible,
                        ),
                    )
                },
            )

        // The screen gets a simple top bar with the localized title and a back button, and the
        // four list view states are copied across from the mapped result.
        return ChallengeListViewState(
            common = mapCommonState(currentState, stringProvider),
            screen = CommonScreenViewState
                .Builder()
                .withTopBar(
                    topBarViewState = SwiftlyTopBarViewState.Simple.Builder()
                        .withTitleText(stringProvider.string(Strings.challenge_list_screen_nav_title))
                        .withNavBackButton {
                            // Back navigation is sent as a common intent rather than handled
                            // directly here.
                            onIntent(CommonIntent.OnBackPressed)
                        }
                        .build(),
                )
                .build(),
            availableChallengesVerticalListViewState =
            availableAndLockedManageChallengesViewState.availableChallengesVerticalListViewState,
            activatedChallengesVerticalListViewState =
            availableAndLockedManageChallengesViewState.activatedChallengesVerticalListViewState,
            allChallengesViewState = availableAndLockedManageChallengesViewState.allChallengesViewState,
            availableChallengesHorizontalListViewState =
            availableAndLockedManageChallengesViewState.availableChallengesHorizontalListViewState,
        )
    }

    /**
     * The base onActive runs first, then an account watcher is launched in the active scope.
     */
    override fun onActive() {
        super.onActive()
        // collectLatest cancels a reload that is still running when a newer account state arrives,
        // so only the latest account triggers a finished reload.
        launchActive {
            // Skip the current account value; reload only when the account changes.
            shopperAccountInteractor.shopperAccountState.drop(1).collectLatest { shopperAccountState ->
                reloadData()
            }
        }
    }

    /**
     * Each argument type maps to exactly one fetch strategy, which loadData later reads from model
     * state.
     */
    override fun onAttached(args: ChallengeListArguments) {
        super.onAttached(args)

        val fetchStrategy = when (args) {
            is ChallengeListArguments.StoreID -> ChallengeListModelState.FetchStrategy.StoreId(
                storeId = args.storeId,
            )
            is ChallengeListArguments.Coordinates -> ChallengeListModelState.FetchStrategy.Coordinates(
                latitude = args.latitude,
                longitude = args.longitude,
            )
            is ChallengeListArguments.All -> ChallengeListModelState.FetchStrategy.All
        }

        // Only the strategy is stored here; loading is left to the reload paths.
        updateState { copy(fetchStrategy = fetchStrategy) }
    }
}
