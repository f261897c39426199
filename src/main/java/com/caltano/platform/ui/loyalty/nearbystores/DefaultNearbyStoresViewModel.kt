/*
 * Loads stores near the device's current location for a challenge or a reward and turns them into
 * a list screen state. onAttached copies the item id and type from the arguments into model state.
 * loadData then reads those values together with the current location, fetches stores through the
 * interactor and saves them in state. mapViewState builds the headline, store rows and empty text
 * from that state. Row taps come back as intents, which handleIntent forwards as a
 * DidPressNearbyStore event.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresInteractor
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Args type must supply itemType and id, which onAttached copies into model state.
 */
internal abstract class DefaultNearbyStoresViewModel<Args : NearbyStoresArguments>(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val nearbyStoresInteractor: DefaultNearbyStoresInteractor,
) : BaseSwiftlyMviModel<NearbyStoresModelState, Args, NearbyStoresIntent, NearbyStoresViewState, NearbyStoresExternalEvent.DidPressNearbyStore>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = ChallengeDetailsModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies
), NearbyStoresViewModel<Args> {

    /**
     * The refresh flag is passed unchanged to whichever interactor lookup runs.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        val nearbyItemModelState = modelState
        val itemId = nearbyItemModelState.id
        val itemType = nearbyItemModelState.itemType
        // Casts to the current-location subclass to reach its interactor, and a null result is
        // treated as no location.
        val currentLocation =
            (this as DefaultCurrentLocationNearbyStoresViewModel).currentLocationInteractor.getCurrentLocation().asSuccess()
        // If the id, the type or the location is missing, nothing is fetched and the state keeps
        // its current store list.
        if (itemId != null && itemType != null && currentLocation != null) {
            return when (itemType) {
                // Coordinates are narrowed to Float for the interactor. On success the result
                // replaces nearbyStores, and the Outcome is returned as is, whether it succeeded
                // or failed.
                ItemType.Challenge -> nearbyStoresInteractor.getNearbyStoresForChallenge(
                    refresh,
                    itemId,
                    currentLocation.latitude.toFloat(),
                    currentLocation.longitude.toFloat()
                ).doOnSuccess { result ->
                    updateState { copy(nearbyStores = result) }
                }

                // Same flow as the challenge branch, but through the reward lookup.
                ItemType.Reward -> nearbyStoresInteractor.getNearbyStoresForReward(
                    refresh,
                    itemId,
                    currentLocation.latitude.toFloat(),
                    currentLocation.longitude.toFloat()
                ).doOnSuccess { result ->
                    updateState { copy(nearbyStores = result) }
                }
            }
        }
        // Returned whenever a required input is missing, so an absent location reads as a
        // successful load with no stores fetched.
        return Outcome.Success(Unit)
    }

    override suspend fun handleIntent(
        nearbyStoresModelState: NearbyStoresModelState,
        intent: NearbyStoresIntent
    ) {
        when (val typedIntent = intent) {
            is NearbyStoresIntent.NearbyStorePressed -> {
                // Store taps are not handled here; the store id is passed out as an external
                // event.
                handleExternalEvent(NearbyStoresExternalEvent.DidPressNearbyStore(typedIntent.storeId))
            }

            NearbyStoresIntent.OnAvailableOfferStoreSelected -> {
                // Setting this flag switches the headline in mapViewState to the nearby stores
                // title.
                updateState { copy(didSelectAvailableOffer = true) }
            }

            NearbyStoresIntent.OnUnavailableOfferStoreSelected -> {
                // Clearing the flag switches the headline to the participating-store selection
                // text.
                updateState { copy(didSelectAvailableOffer = false) }
            }
        }
    }

    override fun mapViewState(modelState: NearbyStoresModelState): NearbyStoresViewState {
        // Only challenges consult the configuration flag; rewards and a null item type always show
        // stores.
        val showNearbyStores = when (modelState.itemType) {
            ItemType.Challenge -> (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.challengesConfiguration.showNearbyParticipantStores
            else -> true
        }
        // The empty-state text is built on every call, whether or not the store list is empty.
        return NearbyStoresViewState(
            mapCommonState(
                modelState,
                viewModelDependencies.stringProvider
            ),

            headline = SwiftlyHeadlineViewState.Simple(
                title = viewModelDependencies.stringProvider.string(
                    if (modelState.didSelectAvailableOffer) {
                        Strings.challenge_details_nearby_stores_title
                    } else {
                        Strings.nearby_stores_participating_store_selection_headline
                    }
                ),
            ),
            nearbyStores = if (showNearbyStores) {
                // A null store list stays null here instead of becoming empty. Each row's tap
                // feeds NearbyStorePressed back through onIntent into handleIntent.
                modelState.nearbyStores?.map { store ->
                    SwiftlyRowViewState.WithArrowTextAndSubtitle(
                        id = store.storeId,
                        labelText = store.storeName,
                        subtitleText = store.storeLocation,
                        trailingText = store.storeDistance,
                        showDivider = true,
                        tapAction = { storeId ->
                            onIntent(NearbyStoresIntent.NearbyStorePressed(storeId))
                        }
                    )

                }
            } else {
                // Example: a challenge with showNearbyParticipantStores set to false gets null
                // stores, even when nearbyStores holds results.
                null
            },
            emptyStateTextViewState = SwiftlyTextViewState(
                text = viewModelDependencies.stringProvider.string(Strings.challenge_details_nearby_stores_empty_state),
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurface
            )
        )
    }

    override fun onAttached(arguments: Args) {
        super.onAttached(arguments as Args)
        // Copies itemType and id into model state, where loadData reads them; until then they hold
        // whatever the model state factory set.
        updateState { copy(itemType = arguments.itemType, id = arguments.id) }
    }

}
