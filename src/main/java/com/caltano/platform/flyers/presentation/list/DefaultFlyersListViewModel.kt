/*
 * Drives a weekly-flyer list for one store: it settles which store id to use, loads that store's
 * flyers through the flyers interactor and maps model state into a skeleton, empty-state or item
 * list. It composes the current-store child view model given at construction and an ads child that
 * is attached again on each load or refresh when the ads configuration enables ads in flyers.
 * Child events are translated into this screen's own external events. Taps and visibility
 * callbacks from rendered items come back in as intents. The store id comes from arguments or,
 * when none is given, from the user's home store flow, and loading is skipped until one exists.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.FlyerListItemView
import com.caltano.platform.framework.log.FlyerListView
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.util.date.DateFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

internal class DefaultFlyersListViewModel constructor(
    private val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val flyersInteractor: DefaultFlyersInteractor,
    private val adsViewModel: AdsViewModel,
) : CompositeViewModel<FlyersListModelState, FlyersListArguments, FlyersListIntent, FlyersListViewState, FlyersListExternalEvent>(
    listOf(usersCurrentStoreViewModel),
    singleThreadDispatcher,
    viewModelDependencies,
    FlyersListModelStateFactory(),
), FlyersListViewModel, VisibilityTrackable {

    /**
     * Ids passed to the visibility tracking contract; a LinkedHashSet keeps them in insertion
     * order and holds each id once.
     */
    override val viewedIds = LinkedHashSet<String>()

    override val dynamicChildViewModelsRefreshable: Boolean = true

    override fun getUsersCurrentStoreViewModel(): UsersCurrentStoreViewModel = usersCurrentStoreViewModel

    override fun getAdsViewModel(): AdsViewModel = adsViewModel

    override val refreshOnActive: Boolean = true

    /**
     * Runs from loadData and from the OnRefresh branch, so it can run more than once per refresh;
     * clearing first keeps at most one ads child attached.
     */
    private fun refreshDynamicViewModels() {
        clearDynamicChildViewModels()
        val adsFlyersEnabled = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
            .adsConfiguration.adsInFlyers
        if (adsFlyersEnabled) {
            // The ads child requests the hero-top placement on the flyer list screen, and showAd
            // is turned on together with attaching it; with the flag off only showAd false is
            // recorded.
            updateStateAfter({ copy(showAd = true) }) {
                addDynamicChildViewModel(
                    adsViewModel,
                    AdsArguments.Request(
                        adScreenName = ScreenName.FlyerList,
                        adPlacementId = AdPlacement.HeroTop
                    )
                )
            }
        } else updateState { copy(showAd = false) }
    }

    /**
     * Only the current-store child gets arguments here, because the ads child is attached with its
     * own AdsArguments; any other child reaching this throws.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: FlyersListArguments): Arguments =
        when (model) {
            is UsersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
            else -> throw IllegalArgumentException("Unknown child $model")
        }

    /**
     * Child events that have no branch here are dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> {
                handleExternalEvent(
                    FlyersListExternalEvent.DidPressStoreLocator,
                )
            }
            is UsersCurrentStoreExternalEvent.DidChangeStore -> {
                // A store change reruns the refresh path, which reloads flyers for the new store
                // and rebuilds the ads child.
                onIntent(CommonIntent.OnRefresh)
            }

            is AdsExternalEvent.DidSelectAd -> {
                // Destructuring depends on the component order of DidSelectAd: url, then flyer id,
                // then action type.
                val (url, flyerId, adActionType) = externalEvent
                handleExternalEvent(
                    FlyersListExternalEvent.DidClickAd(
                        url,
                        flyerId,
                        adActionType
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * On refresh the base handling runs first, then dynamic children are rebuilt; other common
     * intents go straight to the base class.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            CommonIntent.OnRefresh -> {
                super.handleCommonIntent(intent)
                refreshDynamicViewModels()
            }

            else -> super.handleCommonIntent(intent)
        }
    }

    override suspend fun handleIntent(state: FlyersListModelState, intent: FlyersListIntent) {
        // Because the when is used as an expression through the trailing let, the compiler
        // requires every intent case to be handled.
        when (intent) {
            is FlyersListIntent.OnFlyerTapped -> {
                val flyerId = intent.flyerId
                // Taps are ignored while no store is selected.
                modelState.selectedStoreId?.let { storeId ->
                    val flyer = modelState.flyers?.firstOrNull { it.flyerId == flyerId }
                    // A flyer missing from the list makes both checks false, because null equals
                    // neither STATIC nor false, so it goes to DidTapFlyer. Note the argument order
                    // differs between the two events: static takes store then flyer, the other
                    // takes flyer then store.
                    if (flyer?.flyerType == FlyerType.STATIC || flyer?.hasUpcs == false) {
                        handleExternalEvent(
                            FlyersListExternalEvent.DidTapStaticFlyer(storeId, flyerId)
                        )
                    } else {
                        handleExternalEvent(
                            FlyersListExternalEvent.DidTapFlyer(flyerId, storeId)
                        )
                    }
                }
            }

            is FlyersListIntent.OnViewEvent -> {
                val flyerId = intent.flyerId
                val isVisible = intent.isVisible
                // If the id is not in the list, the logged type becomes the text "null".
                val flyerType = modelState.flyers?.firstOrNull { it.flyerId == flyerId }?.flyerType
                handleVisibilityEvent(flyerId, isVisible, viewModelDependencies.logger,
                    FlyerListItemView(
                        flyerId, flyerType.toString()
                    )
                )
            }

            FlyersListIntent.OnSetYouStoreClicked -> handleExternalEvent(FlyersListExternalEvent.DidPressStoreLocator)
        }.let { }
    }

    /**
     * Called on each load, so the ads child is refreshed even when no flyers are fetched.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> {
        refreshDynamicViewModels()

        // Returning success without a store id keeps the screen out of the failed state while the
        // store is still being resolved.
        val selectedStoreId = modelState.selectedStoreId
            ?: return Outcome.Success(Unit) // Skip loading until we have a storeId

        val previewToken = modelState.previewToken

        // The store id and preview token travel together as one pair.
        return flyersInteractor.getFlyers(Pair(selectedStoreId, previewToken), true)
            .doOnSuccess { flyerIds ->
                updateState { copy(flyers = flyerIds) }

                // Logs one event listing all loaded ids, for example flyers "a" and "b" give
                // "a,b".
                viewModelDependencies.logger.logEvent(FlyerListView(
                    flyerIds.joinToString(separator = ",", transform = { flyer -> flyer.flyerId })
                ))
            }
            .doOnError { updateState { copy(flyers = null) } }
    }

    /**
     * These handlers are handed to view states as function references and turn UI callbacks into
     * intents, so the work runs in the intent pipeline.
     */
    private fun handleFlyerTap(flyerId: String) {
        onIntent(FlyersListIntent.OnFlyerTapped(flyerId))
    }

    private fun onVisibilityChanged(flyerId: String, isVisible: Boolean) {
        onIntent(FlyersListIntent.OnViewEvent(flyerId, isVisible))
    }

    private fun onBackButtonClick() {
        // A click while the back button is disabled is ignored.
        if (modelState.backButtonEnabled) onIntent(CommonIntent.OnBackPressed)
    }

    override fun mapViewState(state: FlyersListModelState): FlyersListViewState {
        val stringProvider = viewModelDependencies.stringProvider
        // Collect state data we need
        val commonState = state.commonState
        val flyers = state.flyers
        val loadState = commonState.dataLoadState
        val error = commonState.error

        // Derive flags
        val showSkeleton = (loadState is LoadState.Initialized || loadState is LoadState.Loading)
                && (flyers == null || state.selectedStoreId == null)
        // Null flyers count as not empty, so only a loaded zero-length list shows the empty
        // message.
        val showEmpty = flyers?.isEmpty() == true

        // Branch order matters: a failure with an error wins, then the skeleton, then the empty
        // message, then the list.
        val contentState = when {
            loadState is LoadState.Failed && error != null -> {
                // Map API error to empty-state view model
                val emptyState = error.asEmptyStateDisplayError(stringProvider)
                FlyersListContentViewState.EmptyState(emptyStateViewState = emptyState.emptyStateViewState)
            }
            showSkeleton -> {
                // Four placeholder rows with literal text and no visibility tracker, so
                // placeholders never report views.
                val skeletonItems = List(4) {
                    SwiftlyElreNixViewState(
                        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
                        name = "{{Weekly Flyer Name Here}}",
                        date = "MM/DD - MM/DD",
                        skeleton = true,
                        visibilityTrackerViewState = null,
                    )
                }
                FlyersListContentViewState.Content(skeletonItems)
            }
            showEmpty -> {
                val emptyState = SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.NoResults,
                    iconColor = SemanticColor.AccentsAccent,
                    text = stringProvider.string(Strings.flyers_list_emptystate_description)
                )
                FlyersListContentViewState.EmptyState(emptyStateViewState = emptyState)
            }
            else -> {
                // Reached with null flyers when, for example, the state is Failed without an error
                // and no flyers: showSkeleton and showEmpty are both false, so an empty item list
                // is shown.
                val items = (flyers ?: emptyList()).map { flyer ->
                    val sublabel = stringProvider.formatted(
                        Strings.flyers_list_from_to_date,
                        viewModelDependencies.formatters.dateTimeFormatter.format(flyer.validFrom, DateFormat.MonthDayDoubleDigit),
                        viewModelDependencies.formatters.dateTimeFormatter.format(flyer.validTo, DateFormat.MonthDayDoubleDigit),
                    )
                    // Each item carries its flyer id both as its own id and as the tracker id, so
                    // taps and visibility events can be matched back to the loaded flyer.
                    SwiftlyElreNixViewState(
                        id = flyer.flyerId,
                        imageSource = SwiftlyImageSource.Remote(urlString = flyer.thumbnailUrl),
                        name = flyer.name,
                        date = sublabel,
                        onClick = ::handleFlyerTap,
                        visibilityTrackerViewState = SwiftlyVisibilityTrackerViewState(
                            id = flyer.flyerId,
                            onVisibilityChanged = ::onVisibilityChanged
                        )
                    )
                }
                FlyersListContentViewState.Content(items)
            }
        }

        // The store locator is shown only when the screen is not scoped to a specific store.
        return FlyersListViewState(
            commonViewState = mapCommonState(state, stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = stringProvider.string(Strings.flyers_list_topbar),
                    backButton = state.backButtonEnabled,
                    onBackButtonClick = ::onBackButtonClick
                ),
            ),
            contentViewState = contentState,
            isShowingStoreLocator = !state.isViewingFlyersFromSpecificStore,
            showAd = state.showAd,
            dividerViewState = SwiftlyDividerViewState(thickness = SwiftlyDividerThickness.Thin),
        )
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            // A stored id is used first; otherwise the shopper account's selected store is read,
            // and a failed lookup or an account with no selected store leaves it null.
            var selectedStoreId = modelState.selectedStoreId ?: shopperAccountInteractor.getShopperAccount()
                .asSuccess()
                ?.attributes?.selectedStore

            if(selectedStoreId != null){
                return@launchActive
            }

            // With no store, the 400 ms wait runs before any navigation event is sent.
            delay(400)
            // No store selected: alternate between opening the store locator and reporting a return without one
            if (flyersInteractor.isLoading) {
                handleExternalEvent(FlyersListExternalEvent.DidGoBackFromStoreLocatorWithoutStore)
                flyersInteractor.isLoading = false
            } else {
                handleExternalEvent(FlyersListExternalEvent.DidPressStoreLocator)
                flyersInteractor.isLoading = true
            }
        }
    }

    override fun onAttached(arguments: FlyersListArguments) {

        super.onAttached(arguments)

        // The argument store id is stored first, so a screen opened for a specific store never
        // observes the home store.
        updateState { copy(selectedStoreId = arguments.storeId) }

        /*
         * If a storeId wasn't provided via arguments, observe the user's home store.
         */
        if (arguments.storeId == null) {
            // Collection lasts while attached, and each emission replaces the selected store id,
            // which becomes null when the emitted store is null.
            launchAttached {
                userHomeStoreInteractor.userHomeStoreFlow
                    .collect { store ->
                        updateStateAfter({ copy(selectedStoreId = store?.storeId) }) {
                            // A reload starts only when the load state is neither Initialized nor
                            // Failed, so a home store change before the first load or after a
                            // failed load only updates the id.
                            if (modelState.commonState.dataLoadState !in listOf(LoadState.Initialized, LoadState.Failed))
                                reloadData()
                        }

                    }
            }
        }
    }
}
