package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Defines how authentication is handled: either authoritatively or bridged.
 */
@Serializable
sealed class AuthenticationMode {
    /**
     * Authoritative authentication mode.
     */
    @Serializable
    data object Authoritative : AuthenticationMode()

    /**
     * Bridged authentication mode.
     */
    @Serializable
    data object Bridged : AuthenticationMode()
}
