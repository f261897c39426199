package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The operating system the app runs on.
 */
@Serializable
public enum class Platform {
    Android,
    IOS,
}
