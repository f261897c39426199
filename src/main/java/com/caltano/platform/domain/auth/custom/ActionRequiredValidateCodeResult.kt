package com.caltano.platform.domain.auth.custom

import com.caltano.platform.domain.auth.model.CompleteAccountAction

/**
 * Result of validation when additional action is required from the shopper
 */
data class ActionRequiredValidateCodeResult(
    val shopperId: String,
    val action: CompleteAccountAction,
) : ValidateCodeResult
