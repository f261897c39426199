/*
 * Wraps a SwiftlyFlyerScreenViewModel in MviViewModelWrapper and exposes the wrapped model's
 * flyers interactor, products view model and coupons view model through getters. All three are
 * read from vm once, at construction, and held in fields, so the getters return those captured
 * references rather than reading vm again.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.framework.mvi.MviViewModelWrapper

public class AndroidSwiftlyFlyerScreenViewModel public constructor(vm: SwiftlyFlyerScreenViewModel) :
    SwiftlyFlyerScreenViewModel,
    MviViewModelWrapper<SwiftlyFlyerScreenArguments, SwiftlyFlyerScreenIntent, SwiftlyFlyerScreenViewState,
        SwiftlyFlyerScreenExternalEvent>(vm) {

    private val flyersInteractor: DefaultFlyersInteractor = vm.flyersInteractor

    public override fun getFlyersInteractor(): DefaultFlyersInteractor = flyersInteractor
    private val flyerProductsViewModel: FlyerProductsViewModel = vm.flyerProductsViewModel

    public override fun getFlyerProductsViewModel(): FlyerProductsViewModel = flyerProductsViewModel
    private val flyerCouponsViewModel: FlyerCouponsViewModel = vm.flyerCouponsViewModel

    public override fun getFlyerCouponsViewModel(): FlyerCouponsViewModel = flyerCouponsViewModel
}
