package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
sealed class UseAsDefaultSso {
    @Serializable
    data object None: UseAsDefaultSso()

    @Serializable
    data object Google: UseAsDefaultSso()

    @Serializable
    data object Oidc: UseAsDefaultSso()
}
