/*
 * Runs follow-up steps for a loaded page. It logs a fullscreen view event, passes the page's flyer
 * type to the coupon view model, then calls showFlyerItemBottomSheetIfArgPresent.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponIntent
import com.caltano.platform.framework.log.FlyerFullscreenView

internal class DefaultFullscreenFlyerViewModelLoadData22(
    private val viewModel: DefaultFullscreenFlyerViewModel,
    private val page: SwiftlyFlyerPage,
) {
    operator fun invoke() {
        // The logged flyer type comes from modelState.flyerPage, not from page, and is null when
        // that page or its type is null.
        viewModel.viewModelDependencies.logger.logEvent(
            FlyerFullscreenView(
                viewModel.modelState.flyerId,
                page.pageNumber.toString(),
                viewModel.modelState.flyerPage?.flyerType?.name
            )
        )
        viewModel.getFlyerCouponViewModel().onIntent(FlyerCouponIntent.OnUpdateFlyerType(page.flyerType))
        viewModel.showFlyerItemBottomSheetIfArgPresent()
    }
}
