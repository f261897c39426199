/*
 * Builds a coupon-category screen out of five child view models: a category picker, a
 * coupons-and-rebates grid, a current-store section, and a top and a bottom ad slot.
 * getChildArguments gives each child its arguments, all tied to the parent's selected category.
 * Once attached, the composite copies the picker's common screen state into its own model state.
 * Child events are routed by type: a category change is pushed into the grid and refreshes both ad
 * slots, and ad taps, search, store-locator and list events are passed upward. The composite takes
 * no intents of its own.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsIntent
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListEmptyStateConfig
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListIntent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuExternalEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Both ad children share the AdsViewModel type and are told apart only by instance in
 * getChildArguments, so they must be two separate objects. The intent type is Nothing, so nothing
 * can be sent to the composite directly.
 */
public class DefaultCouponCategoryCompositeViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    override val couponCategoryViewModel: CouponCategoryViewModel,
    override val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel,
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    override val topAdsViewModel: AdsViewModel,
    override val bottomAdsViewModel: AdsViewModel,
) : CouponCategoryCompositeViewModel,
    CompositeViewModel<
        CouponCategoryCompositeModelState,
        CouponCategoryCompositeArguments,
        Nothing,
        CouponCategoryCompositeViewState,
        ExternalEvent,
        >(
        listOf(
            couponCategoryViewModel,
            couponsAndRebatesListViewModel,
            usersCurrentStoreViewModel,
            topAdsViewModel,
            bottomAdsViewModel,
        ),
        singleThreadDispatcher,
        viewModelDependencies,
        CouponCategoryCompositeModelStateFactory.INSTANCE,
    ) {

    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        parentArguments: CouponCategoryCompositeArguments,
    ): Arguments =
        parentArguments.let {
            // A null selected category becomes "*", and that one value is used by the picker, the
            // list fetch and both ad requests. For example, null gives
            // CouponCategoryArguments("*", ...) and ad requests with adCategoryId "*".
            val categoryId = it.selectedCategoryId ?: "*"
            // Children are matched by equality against the five injected instances, and the first
            // match wins. Any other child fails with IllegalStateException through error.
            when (child) {
                couponCategoryViewModel -> CouponCategoryArguments(
                    categoryId,
                    parentArguments.overrideHideEmptyCategory,
                )

                // The grid fetches by state with a null state and the resolved category. Its
                // empty-state text is looked up from the string provider each time these arguments
                // are built.
                couponsAndRebatesListViewModel -> CouponsAndRebatesListArguments(
                    dataDisplayMode = CouponsAndRebatesListDataDisplayMode.Grid(),
                    dataFetchMode = CouponsAndRebatesListDataFetchMode.ByState(state = null, categoryId = categoryId),
                    emptyStateConfig = CouponsAndRebatesListEmptyStateConfig(
                        gridEmptyStateViewState = SwiftlyEmptyStateViewState(
                            icon = SemanticIcon.Basket,
                            iconColor = SemanticColor.AccentsAccent,
                            text = viewModelDependencies.stringProvider.string(Strings.coupon_category_no_coupons),
                        ),
                    ),
                )

                // The top ad uses the request's default loading strategy. The same request is
                // rebuilt in handleChildExternalEvent, so any change here has to be made there
                // too.
                topAdsViewModel -> AdsArguments.Request(
                    adScreenName = ScreenName.CouponCategoryDetails,
                    adPlacementId = AdPlacement.HeroTop,
                    adCategoryId = categoryId,
                )

                // Only the bottom slot passes AdLoadingStrategy.Visibility. Keep it in step with
                // the refresh request sent on a category change.
                bottomAdsViewModel -> AdsArguments.Request(
                    adScreenName = ScreenName.CouponCategoryDetails,
                    adPlacementId = AdPlacement.HeroBottom,
                    adCategoryId = categoryId,
                    loadingStrategy = AdLoadingStrategy.Visibility,
                )

                usersCurrentStoreViewModel -> UsersCurrentStoreArguments(
                    true,
                )

                else -> error("Unknown child $child")
            }
        }

    public override fun onAttached(arguments: CouponCategoryCompositeArguments) {
        super.onAttached(arguments)
        launchAttached {
            // onEach together with collect keeps collecting for as long as the coroutine started
            // by launchAttached runs. Each emission replaces the composite's
            // commonScreenViewState, so the latest picker value wins.
            couponCategoryViewModel.viewStateFlow.onEach { viewState ->
                updateState {
                    copy(commonScreenViewState = viewState.commonScreenViewState)
                }
            }.collect()
        }
    }

    /**
     * This when has no else branch, so an event from a child that matches none of these types is
     * dropped without any action.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CouponCategoryExternalEvent.DidChangeCategory -> {
                // The new category goes to the grid first, then to both ads. It is not written
                // back into the parent arguments, so arguments built later still use the original
                // selectedCategoryId.
                couponsAndRebatesListViewModel.onIntent(
                    CouponsAndRebatesListIntent.OnSelectedCategoryChanged(
                        categoryId = externalEvent.categoryId,
                    ),
                )
                // The top slot is refreshed with the same screen and placement as its initial
                // request, only with the new category.
                topAdsViewModel.onIntent(
                    AdsIntent.OnAdRefreshed(
                        AdsArguments.Request(
                            adScreenName = ScreenName.CouponCategoryDetails,
                            adPlacementId = AdPlacement.HeroTop,
                            adCategoryId = externalEvent.categoryId,
                        ),
                    ),
                )
                // The refresh keeps the Visibility strategy, matching the bottom slot's initial
                // request.
                bottomAdsViewModel.onIntent(
                    AdsIntent.OnAdRefreshed(
                        AdsArguments.Request(
                            adScreenName = ScreenName.CouponCategoryDetails,
                            adPlacementId = AdPlacement.HeroBottom,
                            adCategoryId = externalEvent.categoryId,
                            loadingStrategy = AdLoadingStrategy.Visibility,
                        ),
                    ),
                )
            }

            is AdsExternalEvent.DidSelectAd -> {
                // Turns a child ad tap into the menu-level DidSelectAd event and copies all three
                // ad action fields across unchanged.
                handleExternalEvent(
                    CouponsCategoryMenuExternalEvent.DidSelectAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    ),
                )
            }

            is CouponCategoryExternalEvent.DidPressSearch -> {
                // A search press in the picker leaves as the menu's DidClickSearch event.
                handleExternalEvent(CouponsCategoryMenuExternalEvent.DidClickSearch)
            }

            is CouponsAndRebatesListExternalEvent -> {
                // List events are re-emitted unchanged, with no translation.
                handleExternalEvent(externalEvent) // delegate
            }

            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> {
                // A store-locator request from the store section becomes the menu's
                // DidGoToStoreLocator event.
                handleExternalEvent(CouponsCategoryMenuExternalEvent.DidGoToStoreLocator)
            }
        }
    }

    /**
     * Since the intent type is Nothing, no value can reach this method, and it returns Unit.
     */
    override suspend fun handleIntent(
        state: CouponCategoryCompositeModelState,
        intent: Nothing,
    ) = Unit

    /**
     * Merges the children's view state with the screen state copied from the picker in onAttached.
     */
    override fun mapViewState(state: CouponCategoryCompositeModelState): CouponCategoryCompositeViewState =
        with(state) {
            CouponCategoryCompositeViewState(
                commonViewState = childrenViewState,
                commonScreenViewState = commonScreenViewState,
            )
        }
}
