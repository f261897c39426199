/*
 * Reduces one account and auth-status emission into the view model's state. AccountFlagReducer
 * always runs first. If the stored authenticated flag differs from the new status, the flag is
 * updated and the data reloaded; otherwise BorderDrawer is applied. Rebate arguments then get
 * AdsAccountReducer after either branch.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import app.coupons2.AccountFlagReducer
import app.coupons2.BooleanFlagReducer
import app.coupons2.BorderDrawer
import app.cashback.suppliers.AdsAccountReducer

internal suspend inline fun DefaultCouponDetailsViewModel.onAttachedAccountBlock(
    arguments: CouponDetailsArguments,
    authAccountInfo: ShopperAccountWithAuthInfo
) {

    val shopperAccount = authAccountInfo.shopperAccount
    val currentState = authAccountInfo.authStatus

    updateState { AccountFlagReducer(shopperAccount, 0)(this) as CouponDetailsModelState }
    // Here is binds tighter than !=, so two Booleans are compared; for example, a stored false
    // with an Authenticated status takes the reload branch.
    if (modelState.authenticated  != currentState is AuthenticationStatus.Authenticated<*>) {
        updateState(
            BooleanFlagReducer(
                currentState is AuthenticationStatus.Authenticated<*>
            )
        )
        // reload the data when user auth status changed
        reloadData()
    } else {
        /*
        reduce the account info
         */
        updateState { BorderDrawer(shopperAccount, 0)(this) as CouponDetailsModelState }
    }

    if (arguments.isRebate) {
        updateState { AdsAccountReducer(shopperAccount, 1)(this) as CouponDetailsModelState }
    }
}
