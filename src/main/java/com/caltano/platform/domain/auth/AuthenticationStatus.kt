/*
 * Models the shopper's authentication state as four cases, three of which may carry authentication
 * data. getAuthenticationDataOrNull reads that data uniformly, and getBreadcrumbData renders a
 * short status string that starts with one symbol per case.
 */
package com.caltano.platform.domain.auth

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData

sealed class AuthenticationStatus<TAuthenticationData: ShopperAccountAuthenticationData> {
    data class Authenticated<TAuthenticationData: ShopperAccountAuthenticationData>(
        val authenticationData: TAuthenticationData
    ) : AuthenticationStatus<TAuthenticationData>()

    data class Anonymous<TAuthenticationData: ShopperAccountAuthenticationData>(
        val authenticationData: TAuthenticationData
    ) : AuthenticationStatus<TAuthenticationData>()

    /**
     * Data is optional here, so an Authenticating built with no argument holds null.
     */
    data class Authenticating<TAuthenticationData: ShopperAccountAuthenticationData>(
        val authenticationData: TAuthenticationData? = null
    ) : AuthenticationStatus<TAuthenticationData>()

    data class Unauthenticated<TAuthenticationData: ShopperAccountAuthenticationData>(
        val reason: UnauthenticatedReason
    ) : AuthenticationStatus<TAuthenticationData>() {
        /**
         * Prints a null userId placeholder because this case carries no authentication data.
         */
        override fun toString(): String {
            return "Unauthenticated(userId=${null}, reason=$reason)"
        }
    }

    fun getAuthenticationDataOrNull(): TAuthenticationData? = when (this) {
        is Authenticated -> authenticationData
        is Anonymous -> authenticationData
        is Authenticating -> authenticationData
        is Unauthenticated -> null
    }

	fun getBreadcrumbData(): String =
        with(this) {
            when(this) {
                is Anonymous<*> -> "?"
                is Authenticated<*> -> {
                    // Only the first six characters of the user id and bearer token are kept;
                    // take(6) returns shorter strings whole, so "abc" stays "abc".
                    val userId = authenticationData.userId.take(6)
                    val bearerToken = authenticationData.bearerToken.take(6)
                    val expirationMs = authenticationData.expirationMs
                    "+ $userId $bearerToken  $expirationMs"
                }
                is Authenticating<*> -> {
                    // Safe calls make each missing part print as the text null, so Authenticating
                    // with no data yields "@ null null  null".
                    val userId = authenticationData?.userId?.take(6)
                    val expirationMs = authenticationData?.expirationMs
                    "@ $userId ${authenticationData?.bearerToken?.take(6)}  ${expirationMs}"
                }
                is Unauthenticated -> "- ${null} $reason"
            }
        }
}
