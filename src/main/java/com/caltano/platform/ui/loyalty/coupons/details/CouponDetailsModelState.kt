/*
 * Keeps the coupon details state as one immutable data class: the shared common state, the
 * children's view state, and the coupon, store, product card, account and flag fields. Changes are
 * made with data-class copy, and copyCommon lets code that knows only CompositeStateCommon replace
 * the two shared parts while every other field stays as it was.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer

public data class CouponDetailsModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val couponId: String,
    val storeDetail: StoreDetailV2?,
    val couponDetails: StatefulClippableOffer?,
    // Always false: no caller passes a value for it.
    val qualifyingProductsSectionVisible: Boolean = false,
    val vProductCardViewStates: List<SwiftlyVProductCardViewState>,
    val productIds: List<String>,
    val screenAttributes: Map<String, String>,
    val isRebate: Boolean,
    val isCashOutMethodSet: Boolean?,
    val authenticated: Boolean,
    val storeLocatorEnabled: Boolean,
    val hasStoreSelected: Boolean,
    val isReceiptSubmissionLocked: Boolean,
    val showBadge: Boolean,
    val shouldShowClippingSheet: Boolean,
    val shopperAccountEmail: String?,
    val shopperAccountLoyaltyId: String?,
    val detailViewTelemetryEventLogged: Boolean,
    val clipError: Error? = null,
) : CompositeStateCommon {
    /**
     * Uses copy so that only commonState and childrenViewState change; clipError,
     * detailViewTelemetryEventLogged and every other field keep their current values.
     */
    override fun copyCommon(commonState: CommonState, childrenViewState: CommonViewState): CouponDetailsModelState = copy(
        commonState = commonState,
        childrenViewState = childrenViewState
    )
}
