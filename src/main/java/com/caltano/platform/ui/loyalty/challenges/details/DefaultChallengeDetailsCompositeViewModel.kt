/*
 * Combines four child view models into one challenge details screen and relays what each child
 * reports. Events from children either become intents sent to another child or become this
 * screen's own external events. When a nearby store other than the home store is pressed, the
 * chosen store id is kept in model state and a confirmation dialog opens. The dialog's buttons
 * feed back into handleIntent, which runs the store switch and sets isSwitchingStore. mapViewState
 * reads that flag to show a loading state and a spinner over the children's merged view state.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.log.BraleVoTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresExternalEvent
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresIntent
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoArguments
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The children list passed to the base class and the overridden child properties are the same four
 * instances, so getChildArguments and handleChildExternalEvent can compare against the properties.
 */
internal class DefaultChallengeDetailsCompositeViewModel(
  override val challengeDetailsViewModel: ChallengeDetailsViewModel,
  override val nearbyStoresViewModel: NearbyStoresViewModel<NearbyStoresArguments>,
  override val braleVoViewModel: BraleVoViewModel,
  override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
  private val shopperAccountInteractor: ShopperAccountInteractor,
  private val userHomeStoreInteractor: UserHomeStoreInteractor,
  singleThreadDispatcher: CoroutineDispatcher,
  viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<ChallengeDetailsCompositeModelState, ChallengeDetailsCompositeArguments, ChallengeDetailsCompositeIntent, ChallengeDetailsCompositeViewState, ChallengeDetailsCompositeExternalEvent>(
  children = listOf(
    challengeDetailsViewModel,
    nearbyStoresViewModel,
    braleVoViewModel,
    usersCurrentStoreViewModel,
  ),
  singleThreadDispatcher = singleThreadDispatcher,
  viewModelDependencies = viewModelDependencies,
  modelStateFactory = ChallengeDetailsCompositeModelStateFactory(),
),
  ChallengeDetailsCompositeViewModel {

  override suspend fun handleIntent(
    state: ChallengeDetailsCompositeModelState,
    intent: ChallengeDetailsCompositeIntent,
  ) {
    when (intent) {
      is ChallengeDetailsCompositeIntent.OnNearbyStoreDialogDismissed -> {
        // Hide store confirmation dialog on dismiss
        updateState { copy(selectedStoreId = null) }
          .also { dismissDialog() }
      }

      is ChallengeDetailsCompositeIntent.OnSwitchStoreSelected -> {
        // A confirm that arrives after the selection was cleared, for example by a dismiss, does
        // nothing.
        val selectedStoreId = modelState.selectedStoreId ?: return
        // The dialog is closed before the switch starts, so the spinner from isSwitchingStore is
        // not shown underneath an open modal.
        dismissDialog()
        updateState { copy(isSwitchingStore = true) }
        // Success and error reset the same two fields, so the spinner and the pending selection
        // clear whatever the outcome.
        shopperAccountInteractor
          .updateSelectedStore(selectedStoreId)
          .doOnSuccess { updateState { copy(selectedStoreId = null, isSwitchingStore = false) } }
          .doOnError { updateState { copy(selectedStoreId = null, isSwitchingStore = false) } }
      }
    }
  }

  /**
   * Builds the arguments for each child by matching it against the four child properties; a child
   * outside that set throws IllegalArgumentException.
   */
  override fun getChildArguments(
    child: MviViewModel<*, *, *, *>,
    args: ChallengeDetailsCompositeArguments,
  ): Arguments {
    return when (child) {
      // Only the challenge id is taken from the composite arguments for the details child.
      challengeDetailsViewModel -> ChallengeDetailsArguments(
        challengeId = args.challengeId,
      )

      // The nearby stores child gets the caller's arguments object unchanged rather than a newly
      // built one.
      nearbyStoresViewModel -> args.nearbyStoresArguments
      braleVoViewModel -> BraleVoArguments()
      usersCurrentStoreViewModel -> UsersCurrentStoreArguments(
        true,
      )

      else -> throw IllegalArgumentException("Unknown child $child")
    }
  }

  override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
    when (externalEvent) {
      is NearbyStoresExternalEvent.DidPressNearbyStore -> {
        // A null home store, or one with a null or empty id, never counts as a match, so the
        // dialog path runs.
        val homeStoreId = userHomeStoreInteractor.userHomeStore?.storeId
        // Example: home store id "12" and pressed id "12" sends OnStoreAlreadySelected to the
        // details child and returns, so no dialog opens and no DidSelectNearbyStore is emitted.
        if (!homeStoreId.isNullOrEmpty() && externalEvent.storeId == homeStoreId) {
          challengeDetailsViewModel.onIntent(ChallengeDetailsIntent.OnStoreAlreadySelected)
          return
        }
        // The store id is written to state before the dialog opens, so OnSwitchStoreSelected can
        // read it when the user confirms, and cancel or dismiss clears it through
        // OnNearbyStoreDialogDismissed.
        updateStateAfter({ copy(selectedStoreId = externalEvent.storeId) }) {
          showDialog(
            dialogViewState = SwiftlyDialogViewState.ModalNoIcon(
              title = viewModelDependencies.stringProvider
                .string(Strings.offer_details_activation_unavailable_dialog_title),
              description = viewModelDependencies.stringProvider
                .string(Strings.offer_details_activation_unavailable_dialog_description),
              buttons = ModalButtonViewState.defaultButtons(
                confirmText = viewModelDependencies.stringProvider
                  .string(Strings.offer_details_activation_unavailable_dialog_positive_cta),
                cancelText = viewModelDependencies.stringProvider
                  .string(Strings.common_cancel),
                onConfirm = { onIntent(ChallengeDetailsCompositeIntent.OnSwitchStoreSelected) },
                onCancel = {
                  onIntent(ChallengeDetailsCompositeIntent.OnNearbyStoreDialogDismissed)
                },
              ),
              onDismissRequest = { onIntent(ChallengeDetailsCompositeIntent.OnNearbyStoreDialogDismissed) },
            ),
          )
        }
        // Emitted for every pressed store that is not the home store, at the same moment the
        // confirmation dialog opens.
        handleExternalEvent(
          ChallengeDetailsCompositeExternalEvent.DidSelectNearbyStore(
            storeId = externalEvent.storeId,
          ),
        )
      }

      is BraleVoExternalEvent.DidPressScanReceipt -> {
        // The tap is logged before the event is forwarded outward.
        viewModelDependencies.logger.logEvent(BraleVoTap.instance)
        handleExternalEvent(ChallengeDetailsCompositeExternalEvent.DidPressScanReceipt)
      }

      is BraleVoExternalEvent.AuthorizationRequired -> {
        handleExternalEvent(ChallengeDetailsCompositeExternalEvent.DetailsAuthorizationRequired)
      }

      is ChallengeDetailsExternalEvent.DidActivateChallengeFailed -> {
        // A failed activation is reported outward as the same authorization-required event used
        // for the sign-in and sign-up prompts.
        handleExternalEvent(ChallengeDetailsCompositeExternalEvent.DetailsAuthorizationRequired)
      }

      is ChallengeDetailsExternalEvent.DidLoadUnavailableChallenge -> {
        // The challenge's availability, once loaded, sets the mode of the nearby stores child; the
        // available case below sends the matching intent.
        nearbyStoresViewModel.onIntent(NearbyStoresIntent.OnUnavailableOfferStoreSelected)
      }

      is ChallengeDetailsExternalEvent.DidLoadAvailableChallenge -> {
        nearbyStoresViewModel.onIntent(NearbyStoresIntent.OnAvailableOfferStoreSelected)
      }

      is ChallengeDetailsExternalEvent.DidPressViewReward -> {
        handleExternalEvent(
          ChallengeDetailsCompositeExternalEvent.DidPressViewReward(
            rewardId = externalEvent.rewardId,
          ),
        )
      }

      is ChallengeDetailsExternalEvent.DidSelectPromptSignIn,
      ChallengeDetailsExternalEvent.DidSelectPromptSignUp,
      -> {
        handleExternalEvent(ChallengeDetailsCompositeExternalEvent.DetailsAuthorizationRequired)
      }

      is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> {
        handleExternalEvent(ChallengeDetailsCompositeExternalEvent.DidPressGoToStoreLocator)
      }

      is UsersCurrentStoreExternalEvent.DidChangeStore -> {
        // After the current store changes, the details child reloads, since the challenge data may
        // depend on the store.
        challengeDetailsViewModel.onIntent(CommonIntent.OnRefresh)
      }

      is ChallengeDetailsExternalEvent.DidPressViewPoints -> {
        handleExternalEvent(
          ChallengeDetailsCompositeExternalEvent.DidPressViewPoints(
            transactionId = externalEvent.transactionId,
          ),
        )
      }
    }
  }

  /**
   * Starts from the children's merged view state and overrides some parts of it. While
   * isSwitchingStore is true, loading and the spinner are forced on whatever the children report.
   * A dialog from a child takes precedence, and the composite's own common dialog is used only
   * when the children have none. showBraleVo comes from app configuration, not from model state.
   */
  override fun mapViewState(currentState: ChallengeDetailsCompositeModelState): ChallengeDetailsCompositeViewState {
    val viewState = currentState.childrenViewState
    val isSwitchingStore = currentState.isSwitchingStore
    return ChallengeDetailsCompositeViewState(
      commonViewState = viewState.copy(
        dataLoadState = if (isSwitchingStore) LoadState.Loading(false) else viewState.dataLoadState,
        dialogViewState = viewState.dialogViewState ?: mapCommonState(
          currentState,
          viewModelDependencies.stringProvider,
        ).dialogViewState,
        spinnerViewState = if (isSwitchingStore) SwiftlySpinnerViewState() else viewState.spinnerViewState,
      ),
      commonScreenViewState = CommonScreenViewState(
        topBarViewState = SwiftlyTopBarViewState.Simple(
          title = viewModelDependencies.stringProvider
            .string(Strings.challenge_details_nav_title),
          backButton = true,
          onBackButtonClick = {
            onIntent(CommonIntent.OnBackPressed)
          },
        ),
        true,
      ),
      showBraleVo = viewModelDependencies.appConfigurationProvider
        .loyaltyConfiguration.challengesConfiguration.showBraleVo,
    )
  }
}
