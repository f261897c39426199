package com.caltano.platform.framework.log

/**
 * Captures the navigation state for analytics logging.
 */
data class ScreenState(
    val currentScreen: ScreenName? = null,
    val currentScreenAttributes: Map<String, String> = emptyMap(),
    val previousScreen: ScreenName? = null,
)
