package com.caltano.platform.framework.ui.navigation

/**
 * @param screen Screen to navigate to
 */
public data class ScreenEntry(
    val id: String,
    val screen: NavigationScreen
)
