package com.caltano.platform.framework.ui.navigation

/**
 * How switching to a navigation context treats the contexts already open: keep them, finish all
 * the others, or restart the target.
 */
public enum class ContextSwitchStrategy {
    DEFAULT,
    FINISH_OTHERS,
    RESET_TARGET,
}
