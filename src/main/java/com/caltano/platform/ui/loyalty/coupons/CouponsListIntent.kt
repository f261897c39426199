/*
 * Defines the user actions the coupons list screen can emit as intents for the MVI framework's
 * `Intent` type. Parameterless actions are singleton data objects, and actions that need context
 * carry a coupon, category or ordering id.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.Intent

/**
 * Being sealed, a `when` over this type can be exhaustive with no else branch.
 */
sealed class CouponsListIntent : Intent {
    /**
     * `toString` returns just the action name, so logged singleton intents read as that name.
     */
    data object OnViewAllClicked : CouponsListIntent() {
        override fun toString(): String = "OnViewAllClicked"
    }

    data class OnCouponClicked(val couponId: String) : CouponsListIntent()

    /**
     * Reports visibility changes in both directions, with `isVisible` telling whether the coupon
     * appeared or disappeared.
     */
    data class OnViewEvent(
        val couponId: String,
        val isVisible: Boolean,
    ) : CouponsListIntent()

    data object OnSignInDialogActionClicked : CouponsListIntent() {
        override fun toString(): String = "OnSignInDialogActionClicked"
    }

    data object OnSignUpDialogActionClicked : CouponsListIntent() {
        override fun toString(): String = "OnSignUpDialogActionClicked"
    }

    data object OnLogInDialogDismissed : CouponsListIntent() {
        override fun toString(): String = "OnLogInDialogDismissed"
    }

    data class OnClipCouponClicked(val couponId: String) : CouponsListIntent()

    data object OnEmptyStateButtonClicked : CouponsListIntent() {
        override fun toString(): String = "OnEmptyStateButtonClicked"
    }
    /**
     * `categoryId` is nullable, so this intent can also report a change to no selected category.
     */
    data class OnSelectedCategoryChanged(val categoryId: String?) : CouponsListIntent()
    data class OnDataFetchModeCouponIdsChanged(val couponsIds: List<String>) : CouponsListIntent()
    data object OnOrderingClicked : CouponsListIntent() {
        override fun toString(): String = "OnOrderingClicked"
    }
    data object OnRefineSheetDismissed : CouponsListIntent() {
        override fun toString(): String = "OnRefineSheetDismissed"
    }
    data class OnRefineSheetOrderingClicked(val id: String) : CouponsListIntent()
    data object OnRefineSheetApplyClicked : CouponsListIntent() {
        override fun toString(): String = "OnRefineSheetApplyClicked"
    }
}
