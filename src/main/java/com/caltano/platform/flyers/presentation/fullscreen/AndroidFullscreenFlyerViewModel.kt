/*
 * Wraps a fullscreen flyer view model in the MVI wrapper base class and exposes that view model's
 * coupon view model through the same interface.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidFullscreenFlyerViewModel(
    vm: FullscreenFlyerViewModel
) : MviViewModelWrapper<FullscreenFlyerArguments, FullscreenFlyerIntent, FullscreenFlyerViewState, FullscreenFlyerExternalEvent>(vm), FullscreenFlyerViewModel {
    /**
     * Read from vm once at construction, so later changes to vm's coupon view model aren't seen
     * here.
     */
    private val flyerCouponViewModel: FlyerCouponViewModel = vm.flyerCouponViewModel

    override fun getFlyerCouponViewModel(): FlyerCouponViewModel = flyerCouponViewModel
}
