/*
 * Runs the deals home as a composite of six child view models. getChildArguments gives each child
 * its arguments. The children's merged common state comes back through
 * handleAggregatedChildrenCommonStateUpdate, and their external events go to
 * handleChildExternalEvent, which turns them into the home's own events or a refresh. loadData
 * sets the sign-in and challenges flags and fetches the age verification, and mapViewState builds
 * the view state from the model state.
 */
package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealListViewMode
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The deals home screen: the user's store, the top, middle and bottom ads around a scrolling list
 * of featured deals and the full deals list, and the restricted deals, challenges and cashout
 * tiles. Each load checks the age verification, which decides the restricted deals tile.
 */
internal class DefaultDealsHomeViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val adsTopBannerViewModel: AdsViewModel,
    private val adsMidPageViewModel: AdsViewModel,
    private val adsBottomBannerViewModel: AdsViewModel,
    internal val featuredDealsListViewModel: DealsListViewModel,
    internal val dealsListViewModel: DealsListViewModel,
    internal val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    private val ageVerificationInteractor: DefaultAgeVerificationInteractor,
    private val challengesInteractor: DefaultChallengesInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
) : CompositeViewModel<DealsHomeModelState, DealsHomeArguments, Intent, DealsHomeViewState, DealsHomeExternalEvent>(
    children = listOf(
        usersCurrentStoreViewModel,
        adsTopBannerViewModel,
        featuredDealsListViewModel,
        adsMidPageViewModel,
        dealsListViewModel,
        adsBottomBannerViewModel,
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = DealsHomeModelStateFactory.INSTANCE,
), DealsHomeViewModel {
    /**
     * Children are matched by equality in branch order, so the three AdsViewModel and two
     * DealsListViewModel parameters must be separate instances. A child that is not listed throws
     * IllegalArgumentException.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: DealsHomeArguments): Arguments =
        when (child) {
            usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
            // The three ads share the DealsHome screen name and differ only in placement: hero
            // top, mid page and hero bottom.
            adsTopBannerViewModel -> AdsArguments.Request(ScreenName.DealsHome, AdPlacement.HeroTop)
            adsMidPageViewModel -> AdsArguments.Request(ScreenName.DealsHome, AdPlacement.MidPage)
            adsBottomBannerViewModel -> AdsArguments.Request(ScreenName.DealsHome, AdPlacement.HeroBottom)
            // The featured list is drawn in SCROLLVIEW mode, while the full list keeps the default
            // arguments of DealsListArguments.All.
            featuredDealsListViewModel -> DealsListArguments.All(viewMode = DealListViewMode.SCROLLVIEW)
            dealsListViewModel -> DealsListArguments.All()
            else -> throw IllegalArgumentException("Unknown child $child")
        }

    /**
     * The base handles the merged state first. A copy then keeps it in childrenViewState, which
     * mapViewState passes on as commonViewState.
     */
    override fun handleAggregatedChildrenCommonStateUpdate(commonViewState: CommonViewState) {
        super.handleAggregatedChildrenCommonStateUpdate(commonViewState)
        updateState { copy(childrenViewState = commonViewState) }
    }

    /**
     * Deal selection, ad selection and the store locator press are sent again as the home's own
     * external events, with their fields carried over. A store change refreshes the home, and any
     * other child event is dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DealsListExternalEvent.DidSelectDeal -> handleExternalEvent(
                DealsHomeExternalEvent.OnDealSelected(dealId = externalEvent.dealId, upcs = externalEvent.upcs),
            )
            is AdsExternalEvent.DidSelectAd -> handleExternalEvent(
                DealsHomeExternalEvent.DidSelectAd(
                    adActionName = externalEvent.adActionName,
                    adActionTarget = externalEvent.adActionTarget,
                    adActionType = externalEvent.adActionType,
                ),
            )
            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator ->
                handleExternalEvent(DealsHomeExternalEvent.DidPressGotoStoreLocator)
            // A new store has other deals and ads.
            is UsersCurrentStoreExternalEvent.DidChangeStore -> onIntent(CommonIntent.OnRefresh)
            else -> {}
        }
    }

    // The screen sends no intents of its own; the common ones are handled by the base.
    override suspend fun handleIntent(state: DealsHomeModelState, intent: Intent) {}

    /**
     * loadData returns Success(Unit) whatever the age verification outcome, so a failed age check
     * does not fail the load. The result or the error goes to handleAgeVerifiedResult or
     * handleAgeVerificationError, together with shouldVerifyAge.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        // The challenges flag comes from the loyalty configuration, and the sign-in overlay shows
        // whenever the session is not authenticated.
        updateState {
            copy(
                shouldShowChallengesValroVan = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration
                    .challengesConfiguration.showChallengesValroVan,
                showSignInRequiredOverlay = !sessionInteractor.isAuthenticated(),
            )
        }
        // shouldVerifyAge is true only for an authenticated session, and it is passed to both
        // handlers below.
        val shouldVerifyAge = sessionInteractor.isAuthenticated()
        // The refresh flag passes straight through to the fetch.
        when (val outcome = ageVerificationInteractor.ageVerificationFetchDelete.fetch(Unit, refresh)) {
            is Outcome.Success -> handleAgeVerifiedResult(outcome.data, shouldVerifyAge)
            is Outcome.Error -> handleAgeVerificationError(outcome.error, shouldVerifyAge)
        }
        return Outcome.Success(Unit)
    }

    /**
     * The restricted deals tile hides only when ageVerificationResult is AccessForbidden, and any
     * other value shows it. The remaining flags are copied from the state as they stand.
     */
    override fun mapViewState(currentState: DealsHomeModelState): DealsHomeViewState =
        DealsHomeViewState(
            commonViewState = currentState.childrenViewState,
            shouldShowRestrictedDealsValroVan = currentState.ageVerificationResult !is AgeVerifiedResult.AccessForbidden,
            shouldShowChallengesValroVan = currentState.shouldShowChallengesValroVan,
            shouldShowCashoutButton = currentState.shouldShowCashoutButton,
            showSignInSignUpOverlay = currentState.showSignInRequiredOverlay,
        )
}
