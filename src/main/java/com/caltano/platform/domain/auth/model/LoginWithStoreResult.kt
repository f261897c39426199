package com.caltano.platform.domain.auth.model

/**
 * How signing in after choosing a store ended, when it needs no error.
 */
enum class LoginWithStoreResult {
    SUCCESS,
    SMS_CODE_EXPIRED,
    LOYALTY_ID_REQUIRED,
}
