package com.caltano.platform.framework.mvi.sample

/**
 * Each button state is its own object.
 */
sealed class ButtonState {
    data object Disabled : ButtonState()

    data object Progress : ButtonState()
}
