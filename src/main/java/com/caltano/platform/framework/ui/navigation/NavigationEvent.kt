package com.caltano.platform.framework.ui.navigation

/**
 * @param screen Screen to navigate to
 * @param navigationType [NavigationType] of the current transition
 * @param delay A delay for the navigation to take place
 */
public data class NavigationEvent(
    val screen: ScreenEntry,
    val navigationType: NavigationType,
    val delay: Long?
)
