/*
 * Generic outcome of an authentication attempt: anonymous or authenticated success carrying the
 * data, or an error of the caller's chosen type.
 */
package com.caltano.platform.domain.auth

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData

sealed class AuthenticationResult<TAuthenticationData: ShopperAccountAuthenticationData, TError> {
    data class Anonymous<TAuthenticationData: ShopperAccountAuthenticationData, TError>(
        val authenticationData: TAuthenticationData,
    ) : AuthenticationResult<TAuthenticationData, TError>()

    data class Authenticated<TAuthenticationData: ShopperAccountAuthenticationData, TError>(
        val authenticationData: TAuthenticationData,
    ) : AuthenticationResult<TAuthenticationData, TError>()

    /**
     * Error holds no authentication data, but keeps TAuthenticationData as a type parameter so all
     * three cases share one supertype.
     */
    data class Error<TAuthenticationData: ShopperAccountAuthenticationData, TError>(
        val error: TError,
    ) : AuthenticationResult<TAuthenticationData, TError>()
}
