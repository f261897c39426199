package com.caltano.platform.domain.auth.firebase

/**
 * Why a sign-in through an outside identity provider failed.
 */
sealed interface AuthError {
    enum class CommonAuthError : AuthError {
        CLIENT_SDK_ERROR,
    }
}
