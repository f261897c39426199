package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
sealed class AnonymousDialogButtonOptions {
    @Serializable
    data object SignUpAndSignInTogether : AnonymousDialogButtonOptions()

    @Serializable
    data object SignUpOnly : AnonymousDialogButtonOptions()

    @Serializable
    data object SignInOnly : AnonymousDialogButtonOptions()

    @Serializable
    data object SignUpAndSignInSeparate : AnonymousDialogButtonOptions()

    @Serializable
    data object SignUpAndSignInTogetherWithIcon : AnonymousDialogButtonOptions()
}
