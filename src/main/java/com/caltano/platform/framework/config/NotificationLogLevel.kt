package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The push SDK's log level, from none to verbose, in the SDK's own order.
 */
@Serializable
public enum class NotificationLogLevel {
    None,
    Fatal,
    Error,
    Warn,
    Info,
    Debug,
    Verbose,
}
