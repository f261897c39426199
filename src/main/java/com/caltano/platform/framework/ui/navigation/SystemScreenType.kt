package com.caltano.platform.framework.ui.navigation

/**
 * The system screens the app opens: its own settings page and its store listing.
 */
public enum class SystemScreenType {
    AppSettings,
    AppMarket,
}
