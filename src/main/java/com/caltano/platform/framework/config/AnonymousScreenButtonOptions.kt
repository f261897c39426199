/*
 * Three fixed screen button choices; being sealed, a when over them is exhaustive without an else
 * branch.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.AnonymousScreenButtonOptionsSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding uses the named serializer, not a generated one.
 */
@Serializable(with = AnonymousScreenButtonOptionsSerializer::class)
public sealed class AnonymousScreenButtonOptions {
    public data object SignUpAndSignIn : AnonymousScreenButtonOptions()

    public data object SignUpOnly : AnonymousScreenButtonOptions()

    public data object SignInOnly : AnonymousScreenButtonOptions()
}
