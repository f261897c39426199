/*
 * Runs the coupon category menu screen. It combines two ad banner children and a current-store
 * child, forwards their navigation events outward, and turns user intents into external events.
 * Once attached, it watches the session status, records whether the user is authenticated, and
 * reloads coupon categories each time that status flips. Loaded categories or a load failure are
 * written into the model state. mapViewState then renders that state as a top bar with an optional
 * search icon, the clipped-coupons button flag, and a category grid that shows a skeleton until
 * loading settles.
 */
package com.caltano.platform.ui.loyalty.coupons.menu

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.outcome.Outcome
import app.callbacks2.CategoryTileClickHandler
import app.coupons3.CouponsCategoryListUpdate
import app.coupons3.CouponsCategoryLoadingUpdate
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The same three children passed to the base class must each have a branch in getChildArguments,
 * since any child without one makes that method throw.
 */
internal class DefaultCouponsCategoryMenuViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val couponsInteractor: DefaultCouponsInteractor,
    override val adsTopBannerViewModel: AdsViewModel,
    override val adsBottomBannerViewModel: AdsViewModel,
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    private val sessionInteractor: DefaultSessionInteractor,
) : CompositeViewModel<CouponsCategoryMenuModelState, CouponsCategoryMenuArgument, CouponsCategoryMenuIntent, CouponsCategoryMenuViewState, CouponsCategoryMenuExternalEvent>(
    listOf(
        adsTopBannerViewModel,
        adsBottomBannerViewModel,
        usersCurrentStoreViewModel,
    ),
    singleThreadDispatcher,
    viewModelDependencies,
    CouponsCategoryMenuModelStateFactory.instance,
), CouponsCategoryMenuViewModel {

    /**
     * Picks each child's arguments by comparing the child against the injected instances, so the
     * two ad banners get different requests even though they share a type.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: CouponsCategoryMenuArgument
    ): Arguments = when (child) {
        // Both banners request ads for the same screen name and differ only in placement.
        adsTopBannerViewModel -> AdsArguments.Request(
            adScreenName = ScreenName.CouponCategoryMenu,
            adPlacementId = AdPlacement.HeroTop,
        )
        // The bottom banner alone uses the visibility loading strategy, while the top banner keeps
        // the default from AdsArguments.Request.
        adsBottomBannerViewModel -> AdsArguments.Request(
            adScreenName = ScreenName.CouponCategoryMenu,
            adPlacementId = AdPlacement.HeroBottom,
            loadingStrategy = AdLoadingStrategy.Visibility,
        )
        usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
        else -> throw IllegalArgumentException("Unknown child $child")
    }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // Only these two child events are turned into screen events; the when has no else branch,
        // so any other child event is dropped here.
        when (externalEvent) {
            // Handle navigation event forwarding.
            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator ->
                handleExternalEvent(CouponsCategoryMenuExternalEvent.DidGoToStoreLocator)
            is AdsExternalEvent.DidSelectAd -> handleExternalEvent(
                CouponsCategoryMenuExternalEvent.DidSelectAd(
                    adActionName = externalEvent.adActionName,
                    adActionTarget = externalEvent.adActionTarget,
                    adActionType = externalEvent.adActionType
                )
            )
        }
    }

    /**
     * Every intent maps straight to one external event for navigation, and the model state is
     * neither read nor changed.
     */
    override suspend fun handleIntent(
        state: CouponsCategoryMenuModelState,
        intent: CouponsCategoryMenuIntent,
    ) {
        when (intent) {
            is CouponsCategoryMenuIntent.OnCouponCategoryClicked -> {
                // The clicked category's id is passed through unchanged, so the receiver decides
                // what to open for it.
                handleExternalEvent(
                    CouponsCategoryMenuExternalEvent.DidClickCouponCategory(
                        categoryId = intent.categoryId,
                    )
                )
            }
            is CouponsCategoryMenuIntent.OnMyClippedCouponsClicked -> {
                handleExternalEvent(CouponsCategoryMenuExternalEvent.DidClickMyClippedCoupons)
            }
            // Matched by equality rather than by type, unlike the other two branches.
            CouponsCategoryMenuIntent.OnSearchClicked -> {
                handleExternalEvent(CouponsCategoryMenuExternalEvent.DidClickSearch)
            }
        }
    }

    override fun onAttached(args: CouponsCategoryMenuArgument) {
        // Base attach handling runs before the session collector below starts.
        super.onAttached(args)

        // distinctUntilChanged reloads only when the authenticated flag actually flips, so two
        // Authenticated statuses in a row cause one load, not two. collectLatest cancels a
        // still-running load when the flag flips again, so only the newest status finishes writing
        // categories.
        launchAttached {
            sessionInteractor.statusFlow
                .map { authenticationStatus ->
                    authenticationStatus is AuthenticationStatus.Authenticated<*>
                }
                .distinctUntilChanged()
                .collectLatest { isAuthenticated ->
                    updateState(CouponsCategoryLoadingUpdate(isAuthenticated))
                    // The returned Outcome is ignored here; success and failure both reach the
                    // screen through the state updates inside loadData.
                    loadData(false)
                }
        }
    }

    /**
     * Returns the interactor's Outcome after its side effects, so callers can still inspect
     * whether the load succeeded.
     */
    override suspend fun loadData(forceReload: Boolean): Outcome<*, *> {
        return couponsInteractor.getCouponCategories(null)
            .doOnSuccess {
                // A successful result goes into the state through CouponsCategoryListUpdate.
                updateState(CouponsCategoryListUpdate(it))
            }
            .doOnError {
                // The load is marked failed and carries the error.
                updateState { copy(commonState = CommonState(LoadState.Failed, it)) }
            }
    }

    override fun mapViewState(currentState: CouponsCategoryMenuModelState): CouponsCategoryMenuViewState {
        // Initialized counts as loading, so the skeleton grid shows from attach until the first
        // load either completes or fails.
        val isLoading = currentState.commonState.dataLoadState is LoadState.Loading ||
            currentState.commonState.dataLoadState is LoadState.Initialized

        val appConfig = viewModelDependencies.appConfigurationProvider
        val stringProvider = viewModelDependencies.stringProvider
        // The configuration is read on every render, so the search icon follows the current flag
        // value.
        val showSearchOnMenuPage = appConfig.loyaltyConfiguration.couponsConfiguration.showSearchOnCouponCategoryMenu
        return CouponsCategoryMenuViewState(
            commonViewState = mapCommonState(currentState, stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = stringProvider.string(Strings.coupon_category_menu_screen_title),
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                    trailingContent = if (showSearchOnMenuPage) {
                        // Tapping the icon sends OnSearchClicked back through onIntent, and
                        // handleIntent turns it into DidClickSearch.
                        listOf(
                            TopBarTrailingContent.Icon(
                                icon = SemanticIcon.Search,
                                onTap = {
                                    onIntent(CouponsCategoryMenuIntent.OnSearchClicked)
                                }
                            )
                        )
                    } else {
                        // With the flag off, the top bar gets no trailing content at all.
                        null
                    }
                )
            ),
            showUserClippedButton = currentState.showUserClippedButton,
            swiftlyCategoryGridViewState = if (isLoading) {
                // The skeleton replaces the real grid entirely, so categories held in the state
                // are not shown while loading.
                SwiftlyCategoryGridViewState.skeleton()
            } else {
                // Missing id, name or image URL values become empty strings, so every category
                // still produces a tile. After a failed load, the grid renders whatever categories
                // the state already holds.
                SwiftlyCategoryGridViewState(
                    categories = currentState.categories.map { category ->
                        SwiftlyTileViewState(
                            id = category.id.orEmpty(),
                            text = category.name.orEmpty(),
                            imageSource = SwiftlyImageSource.Remote(
                                urlString = category.imageUrl.orEmpty()
                            )
                        )
                    },
                    onClick = CategoryTileClickHandler(this, 1)
                )
            }
        )
    }
}
