/*
 * Runs after a successful clip: logs an analytics event, then either shows the post-clipping sheet
 * or a success toast, and finally runs the shared handleClipSuccess.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.framework.config.RebateCtaConfiguration
import com.caltano.platform.framework.log.CashbackClipSuccess
import com.caltano.platform.framework.log.CouponClipSuccess
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

private suspend fun DefaultCouponDetailsViewModel.onCouponClipped(state: CouponDetailsModelState) {
    val logger = viewModelDependencies.logger
    // The event type follows the passed state's isRebate, while the logged fields are read from
    // modelState.
    if (state.isRebate) {
        logger.logEvent(
            CashbackClipSuccess(
                cashbackId = modelState.couponId,
                title = modelState.couponDetails?.displayValue,
                shortName = modelState.couponDetails?.summary,
                description = modelState.couponDetails?.description,
            )
        )
    } else {
        // The page id is null when the screen attribute is absent; a non-String value would throw
        // ClassCastException.
        logger.logEvent(CouponClipSuccess(modelState.couponId, modelState.screenAttributes["briveTecPageId"] as String?))
    }
    with(viewModelDependencies) {
        // With the flag on but a CTA style other than ClipOnly, neither sheet nor toast appears.
        if (loyaltyConfiguration.rebatesConfiguration.showPostClippingSheet) {
            // Only the clip-only CTA style shows the post clipping sheet
            if (loyaltyConfiguration.rebatesConfiguration.rebateCtaStyle == RebateCtaConfiguration.ClipOnly) {
                updateState { copy(shouldShowClippingSheet = true) }
                rebatesInteractor.rebateClipped = true
            }
        } else {
            val message = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.coupon_clipped_success_confirmation_toast)
            showToastAlert(ToastAlertViewState.Success(titleSemanticText = SemanticText.Raw(message)))
        }
    }

    // Runs on every path, after the sheet or toast decision.
    handleClipSuccess()
}
