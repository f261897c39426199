package com.caltano.platform.feature.identity.presentation.logutil

/**
 * Which button of the sign-up prompt was tapped; [value] is what the tap event reports.
 */
public enum class SignupPromptTapType(public val value: String) {
    SignUpOrSignIn("sign_up_or_sign_in"),
    NotNow("not_now"),
}
