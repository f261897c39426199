package com.caltano.platform.domain.auth.model

/**
 * How saving the shopper's loyalty id ended, when it needs no error.
 */
enum class SaveLoyaltyIdResult {
    SUCCESS,
    SMS_CODE_EXPIRED,
    SMS_CODE_INVALID,
    INVALID_ID,
    ID_ALREADY_REGISTERED,
}
