/*
 * Combines two ad view models and a coupon list view model into one composite flyer coupons model.
 * Attaching stores the argument coupon ids in model state, and getChildArguments builds each
 * child's arguments from that state: the ad children get the screen name and their own placement
 * id, and the coupon list gets an id-based grid fetch. A refresh intent replaces the stored ids
 * and also sends them to the coupon list. Child external events are translated into this model's
 * events, and unmatched coupon-list events pass through unchanged.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListEmptyStateConfig
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListIntent
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * getChildArguments matches each child against these same properties with when, so a child added
 * to the children list without its own branch there makes that method throw.
 */
public class DefaultFlyerCouponsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    public val topAdsViewModel: AdsViewModel,
    public val bottomAdsViewModel: AdsViewModel,
    public val couponsListViewModel: CouponsListViewModel,
) : FlyerCouponsViewModel, CompositeViewModel<FlyerCouponsModelState, FlyerCouponsArguments, FlyerCouponsIntent.OnRefresh, FlyerCouponsViewState, ExternalEvent>(
    children = listOf(topAdsViewModel, bottomAdsViewModel, couponsListViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = FlyerCouponsModelStateStateFactory(),
) {

    /**
     * Only the common part of the state is mapped.
     */
    override fun mapViewState(currentState: FlyerCouponsModelState): FlyerCouponsViewState {
        val flyerCouponsState = currentState
        return FlyerCouponsViewState(
            commonViewState = mapCommonState(flyerCouponsState, viewModelDependencies.stringProvider),
        )
    }

    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: FlyerCouponsArguments): Arguments {
        val createDrawArguments = arguments
        // Both ad requests share modelState.adScreenName and differ only in placement id, which is
        // how the top and bottom slots get separate ads.
        return when (model) {
            topAdsViewModel -> AdsArguments.Request(
                adScreenName = modelState.adScreenName,
                adPlacementId = modelState.topAdPlacementId,
            )
            bottomAdsViewModel -> AdsArguments.Request(
                adScreenName = modelState.adScreenName,
                adPlacementId = modelState.bottomAdPlacementId,
            )
            // The list fetches exactly the ids held in model state and shows them as a grid with a
            // default empty-state config; an empty id list still goes through ByIds.
            couponsListViewModel -> CouponsListArguments(
                dataFetchMode = CouponsListDataFetchMode.ByIds(
                    couponIds = modelState.couponIds,
                ),
                dataDisplayMode = CouponsListDataDisplayMode.Grid(),
                emptyStateConfig = CouponsListEmptyStateConfig(),
            )
            else -> throw IllegalArgumentException("Unknown child $model")
        }
    }

    override suspend fun handleIntent(state: FlyerCouponsModelState, intent: FlyerCouponsIntent.OnRefresh) {
        when (val flyerIntent = intent) {
            is FlyerCouponsIntent.OnRefresh -> {
                // The new ids go both into model state, where later getChildArguments calls read
                // them, and to the coupon list as a fetch-mode change, because that list is
                // already attached and would otherwise keep its old ids.
                updateStateAfter({ copy(couponIds = flyerIntent.couponIds) }) {
                    couponsListViewModel.onIntent(
                        CouponsListIntent.OnDataFetchModeCouponIdsChanged(
                            couponsIds = flyerIntent.couponIds,
                        ),
                    )
                }
            }
        }
    }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // The specific coupon-list cases must stay above the generic CouponsListExternalEvent
        // branch, which forwards any other coupon-list event as is; ad events other than
        // DidSelectAd, and events of any other type, match no branch and are dropped.
        when (externalEvent) {
            is AdsExternalEvent.DidSelectAd -> {
                handleExternalEvent(
                    event = FlyerCouponsExternalEvent.DidClickAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    ),
                )
            }
            is CouponsListExternalEvent.DidClickCoupon -> {
                handleExternalEvent(FlyerCouponsExternalEvent.DidPressCoupon(externalEvent.couponId))
            }
            is CouponsListExternalEvent.DidClickSignIn -> {
                handleExternalEvent(event = FlyerCouponsExternalEvent.DidClickSignIn)
            }
            is CouponsListExternalEvent.DidClickSignUp -> {
                handleExternalEvent(event = FlyerCouponsExternalEvent.DidClickSignUp)
            }
            is CouponsListExternalEvent -> handleExternalEvent(externalEvent)
        }
    }

    override fun onAttached(args: FlyerCouponsArguments) {
        val createDrawArguments = args
        super.onAttached(createDrawArguments)
        // Copies the coupon ids from the arguments into model state, where getChildArguments
        // reads them; the ad placements and screen name keep the factory's values.
        updateState { copy(
                couponIds = createDrawArguments.couponIds,
            )
        }
    }
}
