/*
 * Backs a screen that shows the details of one reward points transaction. onAttached copies the
 * transaction id from the arguments into model state, and loadData reads that id to fetch the
 * transaction through the interactor, storing it on success. mapViewState rebuilds the whole view
 * state from model state: a top bar with a back button, and an error, skeleton or loaded content
 * state. Taps on a reward or a challenge in the loaded content come back as intents, which
 * handleIntent passes on as external events carrying the tapped id.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher

class DefaultRewardPointsHistoryDetailsViewModel(
    private val rewardPointsInteractor: DefaultRewardPointsInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<RewardPointsHistoryDetailsModelState, RewardPointsHistoryDetailsArguments, RewardPointsHistoryDetailsIntent, RewardPointsHistoryDetailsViewState, RewardPointsHistoryDetailsExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = RewardPointsHistoryDetailsModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies
), RewardPointsHistoryDetailsViewModel {

    /**
     * The fetch flag is true when the caller forces a refresh or when no transaction is held yet.
     * For example, forceRefresh false with a transaction already in state passes false. Only the
     * success path touches state, so a failed fetch leaves any earlier transaction in place.
     */
    override suspend fun loadData(forceRefresh: Boolean) =
        rewardPointsInteractor.getRewardPointsTransactionDetails(
            modelState.transactionId,
            forceRefresh || modelState.rewardTransaction == null
        ).doOnSuccess { details ->
            updateState {
                this.copy(
                    rewardTransaction = details
                )
            }
        }

    override fun mapViewState(currentState: RewardPointsHistoryDetailsModelState): RewardPointsHistoryDetailsViewState {
        val modelState = currentState
        val stringProvider = viewModelDependencies.stringProvider
        val error = modelState.commonState.error
        val dataLoadState = modelState.commonState.dataLoadState
        // The skeleton shows only before or during a load and only while no transaction is held,
        // so a reload over existing data keeps the loaded content on screen.
        val showSkeleton = (dataLoadState is LoadState.Initialized ||
                dataLoadState is LoadState.Loading) && modelState.rewardTransaction == null

        val commonState = mapCommonState(modelState, stringProvider)


        val commonScreenState = CommonScreenViewState(
            topBarViewState = SwiftlyTopBarViewState.Simple(
                title = stringProvider.string(Strings.points_history_topbar),
                backButton = true,
                onBackButtonClick = ::onBackClicked
            )
        )

        // The branch order decides what wins. A failed load that carries an error shows the error
        // state even when a transaction is already held. A Failed state with a null error skips to
        // the skeleton check or the loaded content.
        val contentState = when {
            dataLoadState is LoadState.Failed && error != null -> {
                val emptyError = error.asEmptyStateDisplayError(stringProvider).emptyStateViewState
                RewardPointsHistoryDetailsContentViewState.Error(emptyStateViewState = emptyError)
            }
            showSkeleton -> {
                RewardPointsHistoryDetailsContentViewState.Skeleton()
            }
            else -> {
                // The click handlers are passed as function references, so taps in the content are
                // routed back through onIntent into handleIntent.
                modelState.loadedContentState(
                    stringProvider,
                    viewModelDependencies.formatters.dateTimeFormatter,
                    ::onRewardClicked,
                    ::onChallengeClicked
                )
            }
        }

        return RewardPointsHistoryDetailsViewState(
            commonViewState = commonState,
            commonScreenViewState = commonScreenState,
            contentViewState = contentState
        )
    }

    private fun onBackClicked() {
        onIntent(CommonIntent.OnBackPressed)
    }

    private fun onRewardClicked(id: String) {
        onIntent(RewardPointsHistoryDetailsIntent.OnRewardPressed(id))
    }

    private fun onChallengeClicked(id: String) {
        onIntent(RewardPointsHistoryDetailsIntent.OnChallengePressed(id))
    }

    /**
     * Neither intent changes model state; each only emits an external event that carries the
     * pressed item's id.
     */
    override suspend fun handleIntent(state: RewardPointsHistoryDetailsModelState, intent: RewardPointsHistoryDetailsIntent) {
        when (val detailsIntent = intent as RewardPointsHistoryDetailsIntent) {
            is RewardPointsHistoryDetailsIntent.OnRewardPressed -> {
                handleExternalEvent(RewardPointsHistoryDetailsExternalEvent.DidClickReward(detailsIntent.id))
            }

            is RewardPointsHistoryDetailsIntent.OnChallengePressed -> {
                handleExternalEvent(RewardPointsHistoryDetailsExternalEvent.DidClickChallenge(detailsIntent.id))
            }
        }
    }

    override fun onAttached(args: RewardPointsHistoryDetailsArguments) {
        val rewardPointsArgument = args as RewardPointsHistoryDetailsArguments
        // The base attach runs first, then the transaction id is stored where loadData reads it.
        super.onAttached(rewardPointsArgument)
        updateState {
            this.copy(
                transactionId = rewardPointsArgument.transactionId
            )
        }
    }

}
