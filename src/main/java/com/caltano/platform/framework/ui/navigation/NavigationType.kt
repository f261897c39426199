package com.caltano.platform.framework.ui.navigation

/**
 * How a navigation event changes the screens: show a screen, dismiss the top one, or clear the
 * back stack.
 */
public enum class NavigationType {
    FULL_SCREEN,
    DISMISS,
    CLEAR_BACK_STACK,
}
