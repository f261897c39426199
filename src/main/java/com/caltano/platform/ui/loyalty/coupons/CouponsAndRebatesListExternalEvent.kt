/*
 * Declares the taps on coupons, rebates, sign-in, sign-up, view-all links and store selection that
 * the list reports outward as external events.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.objects.ListOfPairs

/**
 * External events of the coupons and rebates list.
 */
sealed class CouponsAndRebatesListExternalEvent : ExternalEvent {
    data class DidClickCoupon(
        val couponId: String,
        val screenAttributes: ListOfPairs<String, String>,
    ) : CouponsAndRebatesListExternalEvent()

    data object DidClickEmptyStateButton : CouponsAndRebatesListExternalEvent()

    /**
     * Unlike DidClickCoupon, the screen attributes here may be null.
     */
    data class DidClickRebate(
        val rebateId: String,
        val screenAttributes: ListOfPairs<String, String>?,
    ) : CouponsAndRebatesListExternalEvent()

    data object DidClickSignIn : CouponsAndRebatesListExternalEvent()

    data object DidClickSignUp : CouponsAndRebatesListExternalEvent()

    /**
     * Both view-all events carry an optional fetch mode and headline title, matching the
     * dataFetchMode and customHeadlineTitle fields of CouponsAndRebatesListArguments.
     */
    data class DidClickViewAllCoupons(
        val dataFetchParam: CouponsAndRebatesListDataFetchMode?,
        val headlineTitle: String?,
    ) : CouponsAndRebatesListExternalEvent()

    data class DidClickViewAllRebates(
        val dataFetchParam: CouponsAndRebatesListDataFetchMode?,
        val headlineTitle: String?,
    ) : CouponsAndRebatesListExternalEvent()

    data object DidPressSelectStore : CouponsAndRebatesListExternalEvent()
}
