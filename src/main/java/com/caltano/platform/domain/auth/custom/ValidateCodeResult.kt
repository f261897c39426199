package com.caltano.platform.domain.auth.custom

/**
 * What validating a phone code gave: [SuccessValidateCodeResult] or
 * [ActionRequiredValidateCodeResult].
 */
sealed interface ValidateCodeResult
