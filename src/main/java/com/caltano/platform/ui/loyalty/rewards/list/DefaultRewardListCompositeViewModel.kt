/*
 * Builds a reward list screen from two child view models, the reward list and the user's current
 * store. When the framework asks for each child's arguments, the composite returns them, and for
 * the reward list it also stores the list type in its own state. mapViewState later uses that list
 * type to pick the top bar title. Child events flow upward through handleChildExternalEvent: a
 * store change becomes an intent on the reward list, while a store locator press and every reward
 * list event are re-raised as the composite's own external events.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultRewardListCompositeViewModel(
  override val rewardListViewModel: RewardListViewModel,
  override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
  singleThreadDispatcher: CoroutineDispatcher,
  viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<RewardListCompositeModelState, RewardListCompositeArguments, Nothing, RewardListCompositeViewState, ExternalEvent>(
    modelStateFactory = RewardListCompositeModelStateFactory(),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    children = listOf(rewardListViewModel, usersCurrentStoreViewModel),
  ), RewardListCompositeViewModel {

  /**
   * Matches by identity against the two children passed to the constructor, so any other model
   * reaches the else branch, and error() throws an IllegalStateException there.
   */
  override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: RewardListCompositeArguments): Arguments = when (model) {
    rewardListViewModel -> {
      // Saving the list type here is a side effect of building arguments, and it is what later
      // picks the top bar title in mapViewState.
      updateState {
        this.copy(listType = arguments.listType)
      }
      // The display mode sent to the child is fixed to GRID, and the fetch mode is the composite's
      // SelfManaged value passed through.
      RewardListArguments(arguments.listType, RewardsListDataDisplayMode.GRID, arguments.dataFetchMode)
    }
    usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
    else -> error("Unknown child $model")
  }

  override fun handleChildExternalEvent(externalEvent: ExternalEvent) {

    // There is no else branch, so any other event type is dropped without effect.
    when (externalEvent) {
      is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> handleExternalEvent(RewardListCompositeExternalEvent.DidPressStoreSelector)
      is UsersCurrentStoreExternalEvent.DidChangeStore -> {
        // Turns the store child's event into an intent, so the reward list learns of the new store
        // id without the two children referencing each other.
        val intent = RewardListIntent.OnStoreIdChanged(externalEvent.newStoreId)
        rewardListViewModel.onIntent(intent)
      }
      is RewardListExternalEvent -> handleExternalEvent(externalEvent)
    }
  }

  /**
   * The intent type is Nothing, so no value can ever reach this method.
   */
  override suspend fun handleIntent(state: RewardListCompositeModelState, intent: Nothing) {
    // Empty handle
  }

  override fun mapViewState(state: RewardListCompositeModelState): RewardListCompositeViewState {

    return RewardListCompositeViewState(
      commonViewState = mapCommonState(state, viewModelDependencies.stringProvider),
      commonScreenViewState = CommonScreenViewState(
        topBarViewState = SwiftlyTopBarViewState.Simple(
          title = when (state.listType) {
            RewardListArguments.ListType.ActivatedRewards -> viewModelDependencies.stringProvider.string(Strings.added_rewards_navigation_title)
            RewardListArguments.ListType.AvailableRewards -> viewModelDependencies.stringProvider.string(Strings.rewards_navigation_title)
            RewardListArguments.ListType.RedeemedRewards -> viewModelDependencies.stringProvider.string(Strings.redeemed_rewards_navigation_title)
          },
          backButton = true,
          onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
        ),
      ),
    )
  }
}
