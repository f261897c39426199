/*
 * Pairs an optional shopper account with an optional authentication status; either may be null.
 */
package com.caltano.platform.domain.auth.model

import com.caltano.platform.domain.auth.AuthenticationStatus

data class ShopperAccountWithAuthInfo(
    val shopperAccount: ShopperAccount?,
    val authStatus: AuthenticationStatus<ShopperAccountAuthenticationData>?
)
