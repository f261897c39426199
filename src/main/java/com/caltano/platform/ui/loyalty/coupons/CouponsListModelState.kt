/*
 * Holds everything a coupons list screen renders and reacts to: fetch and display modes, ordering
 * choices, the loaded coupons with state by id, and the ids whose claim is in flight or has
 * failed. It plugs into shared composite state through copyCommon, which takes new common and
 * children view state but keeps this list's own dataLoadState, so outside common updates cannot
 * change that value. updateLoadState is what sets it, and it keeps hasSuccessfullyLoaded true once
 * a Loaded state has been seen.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponOrderDisplay
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

/**
 * Lists, modes and ids are nullable, while the two claim id sets and the two maps are non-null and
 * are simply empty when there is nothing to hold.
 */
data class CouponsListModelState(
    val wereArgsInitialised: Boolean,
    val dataFetchMode: CouponsListDataFetchMode?,
    val dataDisplayMode: CouponsListDataDisplayMode?,
    val emptyStateConfig: CouponsListEmptyStateConfig?,
    val adPlacementViewState: SwiftlyAdPlacementViewState?,
    val customHeadlineTitle: String?,
    val categoryId: String?,
    val refineSheetCurrentlySelectedOrderingId: String?,
    val selectedOrderingId: String?,
    val availableOrderings: List<CouponOrderDisplay>?,
    val claimingErrorCouponIds: Set<String>,
    val claimingLoadingCouponIds: Set<String>,
    val coupons: List<Coupon>?,
    val couponsStateById: Map<String, CouponState>,
    val screenAttributes: Map<String, String>,
    val shouldRefreshOnActive: Boolean,
    val hasStoreSelected: Boolean,
    val shopperAccount: ShopperAccount?,
    val allCouponsShareStrategy: ShareStrategy?,
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState
) : CompositeStateCommon {
    /**
     * Every common field except dataLoadState comes from the passed-in common state.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): CouponsListModelState {
        // Example: this state is Loading(true) and common arrives with Loaded; the copy stays
        // Loading(true) but takes the rest of common and the new children view state.
        return copy(
            commonState = common.copy(
                // NOTE: keep the same data load state!
                dataLoadState = commonState.dataLoadState
            ),
            childrenViewState = childrenViewState
        )
    }
}

/**
 * Sets this list's own load state, which [CouponsListModelState.copyCommon] keeps; a load is a
 * refresh when it came from a pull to refresh.
 */
internal fun CouponsListModelState.updateLoadState(loadState: LoadState, isPullToRefresh: Boolean): CouponsListModelState =
    copy(
        commonState = commonState.copy(
            dataLoadState = if (loadState is LoadState.Loading) LoadState.Loading(isPullToRefresh) else loadState,
            hasSuccessfullyLoaded = commonState.hasSuccessfullyLoaded || loadState == LoadState.Loaded,
        ),
    )
