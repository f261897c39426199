package com.caltano.platform.domain.auth.custom

/**
 * Successful validation response with a Firebase custom token
 */
data class SuccessValidateCodeResult(
    val firebaseCustomToken: String,
    val shopperId: String,
) : ValidateCodeResult
