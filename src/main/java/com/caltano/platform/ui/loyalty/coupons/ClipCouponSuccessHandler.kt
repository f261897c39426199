/*
 * Handles a successful coupon clip in a fixed order: log a CouponClipSuccess event, apply
 * ClaimedCouponReducer to the state, request an app rating if allowed, then show a success toast.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.ClaimedCouponReducer
import com.caltano.platform.framework.log.CouponClipSuccess
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

private suspend fun clipCouponSuccessHandler(viewModel: DefaultCouponsListViewModel, couponId: String) {
        // briveTecPageId is null when absent.
        viewModel.viewModelDependencies.let { dependencies ->
            dependencies.logger.logEvent(
                CouponClipSuccess(
                    couponId = couponId,
                    briveTecPageId = viewModel.modelState.screenAttributes["briveTecPageId"]
                ),
                eventName = viewModel.getHostScreenName()
            )
            // The page id logged above was read from modelState before this reducer changes it.
            viewModel.updateState(ClaimedCouponReducer(couponId, 0) as CouponsListModelState.() -> CouponsListModelState)
            // The rating prompt appears only when the rating interactor allows it for coupons.
            if (viewModel.appRatingInteractor.shouldRequestAppRatingForCoupons()) {
                viewModel.showAppRating()
            }
            // The toast title is the localized confirmation string wrapped as raw semantic text.
            viewModel.showToastAlert(
                toastAlertViewState = ToastAlertViewState.Success(
                    titleSemanticText = SemanticText.Raw((dependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.coupon_clipped_success_confirmation_toast))
                )
            )
        }
}
