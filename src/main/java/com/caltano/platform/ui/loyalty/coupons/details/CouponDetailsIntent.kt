/*
 * Every user action the coupon details screen reports, each as a data-free singleton. These cover
 * taps on the cash-back alert, category button, call to action, scan button, contact support and
 * terms link; actions in the sign-in, sign-up and locked receipt dialogs; dialog dismissals; and
 * refresh. Adding a case forces every exhaustive when over this type to handle it.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.framework.mvi.Intent

sealed class CouponDetailsIntent : Intent {
    data object OnCashBackAlertClicked : CouponDetailsIntent()

    data object OnCategoryButtonClicked : CouponDetailsIntent()

    data object OnContactSupportClicked : CouponDetailsIntent()

    data object OnCouponClippedDialogDismissed : CouponDetailsIntent()

    data object OnCouponCtaSelected : CouponDetailsIntent()

    data object OnLockedReceiptSubmissionDialogConfirmed : CouponDetailsIntent()

    data object OnLockedReceiptSubmissionDialogDismissed : CouponDetailsIntent()

    data object OnLoginDialogDismissed : CouponDetailsIntent()

    data object OnRefresh : CouponDetailsIntent()

    data object OnScanButtonClicked : CouponDetailsIntent()

    data object OnSignInDialogActionClicked : CouponDetailsIntent()

    data object OnSignUpDialogActionClicked : CouponDetailsIntent()

    data object OnTermsAndConditionsLinkClicked : CouponDetailsIntent()
}
