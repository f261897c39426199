/*
 * Sealed error hierarchy; shopper-account failures carry an optional, nullable underlying
 * Throwable cause.
 */
package com.caltano.platform.domain.auth.model

sealed class AuthenticationError {

    sealed class ShopperAccountError: AuthenticationError() {
        data class ServiceError(val cause: Throwable?): ShopperAccountError()
    }
}
