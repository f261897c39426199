/*
 * Coordinates a reward details screen made of three child view models: reward details, nearby
 * stores and the user's current store. Events raised by one child are turned into intents for
 * another. Challenge availability from the details child sets the mode of the nearby-stores child,
 * and a store change refreshes the details. A pressed nearby store is saved in selectedStoreId
 * while a confirm dialog is shown. The dialog's buttons come back as intents that either apply
 * that store through the shopper account interactor or drop it. The view state combines the
 * children's common state with a fixed top bar.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent.DidChangeStore
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed
import com.caltano.platform.framework.mvi.CommonIntent.OnRefresh
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresExternalEvent.DidPressNearbyStore
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresIntent.OnAvailableOfferStoreSelected
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresIntent.OnUnavailableOfferStoreSelected
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeExternalEvent.DidPressGoToStoreLocator
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeExternalEvent.DidSelectNearbyStore
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeIntent.OnNearbyStoreDialogDismissed
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeIntent.OnSwitchStoreSelected
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsExternalEvent.DidLoadAvailableChallenge
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsExternalEvent.DidLoadUnavailableChallenge
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each instance in the children list needs its own branch in getChildArguments, because the else
 * branch there throws for any other child.
 */
internal class DefaultRewardDetailsCompositeViewModel(
    override val rewardDetailsViewModel: RewardDetailsViewModel,
    override val nearbyStoresViewModel: NearbyStoresViewModel<NearbyStoresArguments>,
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    val shopperAccountInteractor: ShopperAccountInteractor,
) : CompositeViewModel<RewardDetailsCompositeModelState, RewardDetailsCompositeArguments, RewardDetailsCompositeIntent, RewardDetailsCompositeViewState, RewardDetailsCompositeExternalEvent>(
        children = listOf(rewardDetailsViewModel, nearbyStoresViewModel, usersCurrentStoreViewModel),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        modelStateFactory = RewardDetailsCompositeModelStateFactory(),
    ),
    RewardDetailsCompositeViewModel {

    override suspend fun handleIntent(
        state: RewardDetailsCompositeModelState,
        intent: RewardDetailsCompositeIntent,
    ) {
        when (intent) {
            // The pending store is cleared before the dialog closes, so a later
            // OnSwitchStoreSelected finds no id and does nothing.
            OnNearbyStoreDialogDismissed -> {
                updateState { copy(selectedStoreId = null) }
                dismissDialog()
            }

            OnSwitchStoreSelected -> {
                // This reads modelState rather than the state parameter. If no store is pending,
                // the intent is ignored, and nothing is updated or dismissed.
                modelState.selectedStoreId?.let { storeId ->
                    shopperAccountInteractor.updateSelectedStore(storeId)
                    // Once the store has been handed to the interactor, the same cleanup runs as
                    // on dismissal, so no stale id remains for a later confirm.
                    updateState { copy(selectedStoreId = null) }
                    dismissDialog()
                }
            }
        }
    }

    /**
     * The when compares the given child with the three stored instances by equals, so the
     * arguments follow the child's identity, not its type.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: RewardDetailsCompositeArguments,
    ) = when (child) {
        rewardDetailsViewModel ->
            RewardDetailsArguments(
                rewardId = args.rewardId,
            )

        // The nearby-stores arguments pass through from the composite arguments unchanged.
        nearbyStoresViewModel -> args.nearbyStoresArguments
        usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
        else -> throw IllegalArgumentException("Unknown child $child")
    }

    /**
     * Events that match no branch are ignored, since this when is a statement with no else.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DidPressNearbyStore -> {
                // Remember the pressed store, then offer to switch to it
                updateStateAfter(
                    { copy(selectedStoreId = externalEvent.storeId) },
                ) {
                    // The confirm button sends OnSwitchStoreSelected, while cancel and an outside
                    // dismissal both send OnNearbyStoreDialogDismissed. All of these return
                    // through handleIntent, which reads the selectedStoreId set just above.
                    showDialog(
                        SwiftlyDialogViewState.ModalNoIcon(
                            title =
                                viewModelDependencies.stringProvider.string(
                                    Strings.offer_details_activation_unavailable_dialog_title,
                                ),
                            description =
                                viewModelDependencies.stringProvider
                                    .string(
                                        Strings.offer_details_activation_unavailable_dialog_description,
                                    ),
                            buttons =
                                ModalButtonViewState.defaultButtons(
                                    confirmText =
                                        viewModelDependencies.stringProvider.string(
                                            Strings.offer_details_activation_unavailable_dialog_positive_cta,
                                        ),
                                    cancelText = viewModelDependencies.stringProvider.string(Strings.common_cancel),
                                    onConfirm = { onIntent(OnSwitchStoreSelected) },
                                    onCancel = { onIntent(OnNearbyStoreDialogDismissed) },
                                ),
                            onDismissRequest = { onIntent(OnNearbyStoreDialogDismissed) },
                        ),
                    )
                }
                // The store id is also forwarded outward as the composite's own event. This
                // happens when the store is pressed, whatever the user later chooses in the
                // dialog.
                handleExternalEvent(
                    DidSelectNearbyStore(
                        storeId = externalEvent.storeId,
                    ),
                )
            }

            is DidLoadAvailableChallenge -> nearbyStoresViewModel.onIntent(OnAvailableOfferStoreSelected)
            is DidLoadUnavailableChallenge -> nearbyStoresViewModel.onIntent(OnUnavailableOfferStoreSelected)
            is DidPressGotoStoreLocator -> {
                // The current-store child's event is passed up under the composite's own
                // store-locator event type.
                handleExternalEvent(DidPressGoToStoreLocator)
            }
            is DidChangeStore -> {
                // A store change reloads the reward details through OnRefresh, so the details
                // reflect the newly chosen store.
                rewardDetailsViewModel.onIntent(OnRefresh)
            }
        }
    }

    /**
     * A dialog from the children takes precedence. If there is none, the dialog mapped from this
     * composite's own state by mapCommonState is used, which is where a dialog from showDialog
     * here would appear.
     */
    override fun mapViewState(currentState: RewardDetailsCompositeModelState) = currentState.run {
        val strings = viewModelDependencies.stringProvider
        RewardDetailsCompositeViewState(
            commonViewState =
                childrenViewState.copy(
                    dialogViewState =
                        childrenViewState.dialogViewState
                            ?: mapCommonState(this, viewModelDependencies.stringProvider).dialogViewState,
                ),
            commonScreenViewState =
                CommonScreenViewState(
                    topBarViewState =
                        SwiftlyTopBarViewState.Simple(
                            title = strings.string(Strings.reward_details_topbar_title),
                            backButton = true,
                            onBackButtonClick = { onIntent(OnBackPressed) },
                        ),
                    hideSystemBars = true,
                ),
        )
    }
}
