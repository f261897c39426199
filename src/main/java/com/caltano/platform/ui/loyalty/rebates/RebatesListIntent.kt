/*
 * Defines every user action the rebates list screen can send, as one sealed hierarchy so a `when`
 * over it can be exhaustive. Rebate-level actions carry the rebate id; the data objects have no
 * payload and stand for screen-wide or dialog events.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.framework.mvi.Intent

public sealed class RebatesListIntent : Intent {
    public data class OnRebateClicked(val rebateId: String) : RebatesListIntent()
    public data class OnSelectedCategoryChanged(val categoryId: String?) : RebatesListIntent()
    public data class OnClipRebateClicked(val rebateId: String) : RebatesListIntent()
    /**
     * Carries the visibility flag as well as the id, so one intent type reports a rebate both
     * entering and leaving view.
     */
    public data class OnRebateViewed(val rebateId: String, val isVisible: Boolean) : RebatesListIntent()
    public data object OnEmptyStateButtonClicked : RebatesListIntent()
    public data object OnViewAllClicked : RebatesListIntent()
    public data object OnSignInDialogActionClicked : RebatesListIntent()
    public data object OnSignUpDialogActionClicked : RebatesListIntent()
    public data object OnCouponClippedDialogDismissed : RebatesListIntent()
    public data object OnLogInDialogDismissed : RebatesListIntent()
}
