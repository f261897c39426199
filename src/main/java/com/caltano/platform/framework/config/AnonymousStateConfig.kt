/*
 * Serializable anonymous-state settings; each field has a default, so decoding input that lacks a
 * key yields that default.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.AnonymousScreenButtonOptionsSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class AnonymousStateConfig(
    public val narrativeCount: Int = 0,
    public val anonymousDialogButtonOptions: AnonymousDialogButtonOptions = AnonymousDialogButtonOptions.SignUpAndSignInSeparate,
    @Serializable(with = AnonymousScreenButtonOptionsSerializer::class)
    public val anonymousScreenButtonOptions: AnonymousScreenButtonOptions = AnonymousScreenButtonOptions.SignUpAndSignIn,
)
{
    companion object {
        @JvmStatic fun childSerializers(): KSerializer<*> = kotlinx.serialization.serializer<AnonymousDialogButtonOptions>()
    }
}
