/*
 * Loads, trims and shows the loyalty challenge list, and activates challenges from it. onAttached
 * turns the arguments into a fetch strategy kept in model state. loadData reads that strategy,
 * maps the domain challenges to StatefulChallenge and stores them, capped at maxChallengesToShow.
 * Intents arrive through handleIntent: taps and prize buttons log analytics and leave as external
 * events, while activation updates one challenge's uiProgressState around the interactor call.
 * mapViewState builds the lists with callbacks that send intents back through onIntent, and
 * onActive reloads whenever the shopper account changes.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag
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
import com.caltano.platform.ui.loyalty.challenges.model.toStatefulChallenge
import com.caltano.platform.ui.loyalty.challenges.toAnalyticsValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * The initial model state is built from the shopper account value read once at construction; later
 * account changes are picked up by the watcher started in onActive.
 */
internal class DefaultChallengeListViewModel(
    private val challengesInteractor: DefaultChallengesInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) :
    BaseSwiftlyMviModel<
        ChallengeListModelState,
        ChallengeListArguments,
        ChallengeListIntent,
        ChallengeListViewState,
        ChallengeListExternalEvent,
        >(
        singleThreadDispatcher,
        ChallengeListModelStateFactory(shopperAccount = shopperAccountInteractor.shopperAccountState.value),
        viewModelDependencies,
    ),
    ChallengeListViewModel,
    VisibilityTrackable {

    /**
     * Challenge ids kept for VisibilityTrackable's visibility handling; the set holds no
     * duplicates and keeps insertion order.
     */
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

    override val refreshOnActive: Boolean = true

    /**
     * Runs one activation. It logs the attempt, marks the challenge Activating, records it as
     * currentlyActivatingChallengeId, then awaits the interactor. Success clears that id and sets
     * InitialActivation. Any error logs a failure with its parsed reason. analyticsValue is null
     * when the challenge was not found in the list.
     */
    private suspend fun handleChallengeActivateSelected(
        challengeId: String,
        analyticsValue: String?,
    ) {
        viewModelDependencies.logger.logEvent(ChallengeActionAttempt(challengeId = challengeId, flagType = analyticsValue))

        // Both state updates happen before the interactor call, so the card already shows
        // Activating while the call is in flight.
        updateState { copy(currentlyActivatingChallengeId = challengeId) }
        updateChallengeStatus(challengeId, ChallengeProgressStatus.Activating)
        val activationResult = challengesInteractor.activateChallenge(challengeId)

        activationResult
            .doOnSuccess {
                updateState { copy(currentlyActivatingChallengeId = null) }
                updateChallengeStatus(
                    challengeId = challengeId,
                    status = ChallengeProgressStatus.InitialActivation,
                )
            }
            .doOnError { error ->
                viewModelDependencies.logger.logEvent(
                    ChallengeActionFailure(challengeId, error.parseErrorForAnalytics(), analyticsValue),
                )
                // An Unauthorized error leaves the card in ActivateAuthError and also emits
                // ListAuthorizationRequired to the host; any other Error only sets ActivateError.
                if (error is Error.Unauthorized) {
                    updateChallengeStatus(challengeId, ChallengeProgressStatus.ActivateAuthError)
                    handleExternalEvent(ChallengeListExternalEvent.ListAuthorizationRequired)
                } else {
                    updateChallengeStatus(challengeId, ChallengeProgressStatus.ActivateError)
                }
            }
    }

    // Sets one loaded challenge's UI progress state; the other challenges are left as they are.
    private fun updateChallengeStatus(challengeId: String, status: ChallengeProgressStatus) = updateState {
        // A null challengeList stays null, and every entry with a matching id is updated, not just
        // the first.
        copy(challengeList = challengeList?.map { if (it.challengeId == challengeId) it.copy(uiProgressState = status) else it })
    }

    override suspend fun handleIntent(
        state: ChallengeListModelState,
        intent: ChallengeListIntent,
    ) {
        when (intent) {
            ChallengeListIntent.OnRefresh -> reloadData()
            is ChallengeListIntent.OnChallengePressed -> {
                // The flag's analytics value is looked up in the current list; if the id is not
                // found, the tap is logged with null.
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
                // The strategy is stored before reloadData so that loadData, which reads
                // modelState, fetches for the new store.
                updateState { copy(fetchStrategy = ChallengeListModelState.FetchStrategy.StoreId(intent.storeId)) }
                reloadData()
            }
            is ChallengeListIntent.OnChallengeActivated -> {
                val analyticsValue = findFlagType(intent.challengeId, state.challengeList)
                    ?.toAnalyticsValue()
                handleChallengeActivateSelected(intent.challengeId, analyticsValue)
            }
            is ChallengeListIntent.OnChallengePrizeButtonClicked -> {
                // A press is ignored silently for an id missing from the list, a challenge with no
                // prize, or a prize of another type; only REWARD prizes emit
                // DidClickChallengeViewReward.
                val challenge = state.challengeList?.find { it.challengeId == intent.challengeId } ?: return
                if (challenge.challengePrize?.type != ChallengePrizeType.REWARD) return
                // challengePrize is known to be non-null here because the check above returned on
                // null.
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
     * isSoftRefresh is passed on as forceRefresh for the store and coordinate fetches. The All
     * strategy takes no such flag.
     */
    override suspend fun loadData(isSoftRefresh: Boolean): Outcome<List<StatefulChallenge>, Error> {
        val fetchJob = when (val fetchStrategy = modelState.fetchStrategy) {
            ChallengeListModelState.FetchStrategy.All ->
                challengesInteractor.getAllChallenges()
            is ChallengeListModelState.FetchStrategy.Coordinates ->
                challengesInteractor.getChallengesByCoordinates(
                    forceRefresh = isSoftRefresh,
                    latitude = fetchStrategy.latitude,
                    longitude = fetchStrategy.longitude,
                )
            is ChallengeListModelState.FetchStrategy.StoreId ->
                challengesInteractor.getChallengesByStoreId(
                    storeId = fetchStrategy.storeId,
                    forceRefresh = isSoftRefresh,
                )
        }

        // Worked example: with maxChallengesToShow = 3 and five challenges, state keeps the first
        // three; with 10 and five, all five; with null, the whole list. subList is a view over the
        // mapped list. On error the error is stored in commonState, and the previous challengeList
        // is left in place.
        return fetchJob
            .mapSuccess { challenges -> challenges.map { it.toStatefulChallenge() } }
            .doOnSuccess { challenges ->
                val challengeList = modelState.maxChallengesToShow?.let { max ->
                    challenges.subList(0, minOf(max, challenges.size))
                } ?: challenges
                updateState {
                    copy(
                        challengeList = challengeList,
                    )
                }
            }
            .doOnError { error -> updateState { copy(commonState = commonState.copy(error = error)) } }
    }

    /**
     * Rebuilt from model state each time. The four lists come from mapToChallengesViewStates, and
     * each callback passed to it feeds the matching intent back through onIntent. Taps, CTA
     * presses, prize buttons and visibility changes therefore all pass through handleIntent.
     */
    override fun mapViewState(currentState: ChallengeListModelState): ChallengeListViewState {
        val stringProvider = viewModelDependencies.stringProvider
        val dateTimeFormatter = viewModelDependencies.formatters.dateTimeFormatter
        val availableAndLockedManageChallengesViewState =
            currentState.mapToChallengesViewStates(
                stringProvider = stringProvider,
                dateTimeFormatter = dateTimeFormatter,
                onClick = { onIntent(ChallengeListIntent.OnChallengePressed(it)) },
                onCtaClick = { onIntent(ChallengeListIntent.OnChallengeActivated(it)) },
                prizeButtonAction = {
                    onIntent(
                        ChallengeListIntent.OnChallengePrizeButtonClicked(challengeId = it),
                    )
                },
                onVisibilityChanged = { id, isVisible ->
                    onIntent(
                        ChallengeListIntent.OnVisibilityChanged(
                            challengeId = id,
                            isVisible = isVisible,
                        ),
                    )
                },
            )

        return ChallengeListViewState(
            commonViewState = mapCommonState(currentState, stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = stringProvider.string(Strings.challenge_list_screen_nav_title),
                    backButton = true,
                    onBackButtonClick = {
                        onIntent(CommonIntent.OnBackPressed)
                    },
                ),
            ),
            availableChallengesVerticalListViewState =
            availableAndLockedManageChallengesViewState.availableChallengesVerticalList,
            activatedChallengesVerticalListViewState =
            availableAndLockedManageChallengesViewState.activatedChallengesVerticalList,
            allChallengesVerticalListViewState = availableAndLockedManageChallengesViewState.allChallengesViewState,
            availableChallengesHorizontalListViewState =
            availableAndLockedManageChallengesViewState.availableChallengesHorizontalList,
        )
    }

    /**
     * super.onActive runs first, then an account watcher is started with launchActive.
     */
    override fun onActive() {
        super.onActive()
        // With collectLatest, the block for an older account value is cancelled when a newer value
        // arrives before it finishes.
        launchActive {
            // Skip the current account value; reload only when the account changes.
            shopperAccountInteractor.shopperAccountState.drop(1).collectLatest { shopperAccountState ->
                reloadData()
            }
        }
    }

    /**
     * Maps each argument type to the matching fetch strategy; All carries a number that is not
     * read here. The strategy has to be in place before a load, since loadData reads it from model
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

        updateState { copy(fetchStrategy = fetchStrategy) }
    }
}

/**
 * Returns the flag of the first challenge with that id, or null when the list is null or has no
 * such id.
 */
private fun findFlagType(challengeId: String, challenges: List<StatefulChallenge>?): ChallengeFlag? =
    challenges?.firstOrNull { it.challengeId == challengeId }?.flag
