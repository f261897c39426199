/*
 * Holds the current and previous screen as an observable StateFlow. Each onScreenChanged call
 * moves the current screen into the previous slot, replaces the attributes, and logs the
 * transition.
 */
package com.caltano.platform.framework.log

import com.caltano.platform.util.logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class ScreenNavigationTrackerImpl {
    /**
     * Starts with no current or previous screen and with empty attributes until the first
     * onScreenChanged call.
     */
    private val mutableState: MutableStateFlow<ScreenState> =
        MutableStateFlow(
            value = ScreenState(
                currentScreen = null,
                currentScreenAttributes = emptyMap(),
                previousScreen = null
            )
        )

    /**
     * The current [ScreenState] that contains [ScreenState.currentScreen],
     * [ScreenState.currentScreenAttributes], and
     * [ScreenState.previousScreen].
     */
    public val state: StateFlow<ScreenState> = mutableState

    public fun onScreenChanged(screenName: ScreenName, screenAttributes: Map<String, String> = emptyMap()) {
        // Read before the assignment below, because afterwards value already holds the new screen.
        val previousScreen = mutableState.value.currentScreen
        mutableState.value = ScreenState(
            currentScreen = screenName,
            currentScreenAttributes = screenAttributes,
            previousScreen = previousScreen
        )
        logger.i("Screen changed from ${state.value.previousScreen} to ${state.value.currentScreen}")
    }
}
