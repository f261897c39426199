package com.caltano.platform.feature.core.homepage.model

/**
 * How a home page component shows when it has no content; UNKNOWN for a value the app does not
 * know.
 */
enum class HomePageDisplayIntent {
    HideEmpty,
    ShowAlways,
    UNKNOWN,
}
