/*
 * Defines a serializable closed set of three single sign-on choices; only Google also offers a
 * serializer factory.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class UseAsDefaultSso {
    @Serializable
    data object None: UseAsDefaultSso()

    @Serializable
    data object Google: UseAsDefaultSso()
    {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<UseAsDefaultSso.Google>()
    }

    @Serializable
    data object Oidc: UseAsDefaultSso()
}
