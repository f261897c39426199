/*
 * Logs a signup prompt tap by wrapping the tap type's value in a SignupPromptTap event.
 */
package com.caltano.platform.feature.identity.presentation.logutil

import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.SignupPromptTap

internal fun signupPromptTapEvent(
    tapType: SignupPromptTapType,
    logger: DefaultSwiftlyLogger,
) {
    logger.logEvent(SignupPromptTap(tapType.value))
}
