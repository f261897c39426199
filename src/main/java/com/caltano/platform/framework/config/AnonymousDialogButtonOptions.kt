/*
 * Closed set of five serializable option values, each a stateless singleton object.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class AnonymousDialogButtonOptions {
    @Serializable
    data object SignUpAndSignInTogether : AnonymousDialogButtonOptions()

    @Serializable
    data object SignUpOnly : AnonymousDialogButtonOptions()
    {
        /**
         * JvmStatic exposes this object's generated serializer to Java callers; only this object
         * and SignUpAndSignInTogetherWithIcon declare one.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<AnonymousDialogButtonOptions.SignUpOnly>()
    }

    @Serializable
    data object SignInOnly : AnonymousDialogButtonOptions()

    @Serializable
    data object SignUpAndSignInSeparate : AnonymousDialogButtonOptions()

    @Serializable
    data object SignUpAndSignInTogetherWithIcon : AnonymousDialogButtonOptions()
    {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<AnonymousDialogButtonOptions.SignUpAndSignInTogetherWithIcon>()
    }
}
