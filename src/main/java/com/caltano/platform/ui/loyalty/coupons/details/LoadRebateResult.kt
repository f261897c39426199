/*
 * Fetches the rebate for the current couponId and maps it to a StatefulClippableOffer using the
 * configured date formatter and expiry format.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.ui.loyalty.wallet.toStatefulClippableOffer

internal suspend fun DefaultCouponDetailsViewModel.loadRebateResult() =
    rebatesInteractor.getRebateById(modelState.couponId).mapSuccess {
        it.toStatefulClippableOffer(false, viewModelDependencies.formatters.dateTimeFormatter, rebatesConfiguration.expiryDateFormat)
    }
