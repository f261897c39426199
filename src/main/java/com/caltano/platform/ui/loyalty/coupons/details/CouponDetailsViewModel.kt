/*
 * Defines the contract of the coupon details screen's view model, typed by its arguments, intents,
 * state and external events. It exposes three child view models: the user's current store, BraleVo
 * and product components.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel

interface CouponDetailsViewModel : ScreenViewModel<CouponDetailsArguments, CouponDetailsIntent, CouponDetailsViewState, CouponDetailsExternalEvent> {
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel

    val braleVoViewModel: BraleVoViewModel

    val productComponentViewModel: ProductComponentViewModel
}
