package com.caltano.platform.framework.mvi

import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Common state used for screens.
 */

@Serializable
public data class CommonScreenViewState(
    @Contextual
    val topBarViewState: SwiftlyTopBarViewState? = null,
    val pullToRefreshEnabled: Boolean = false,
    /** While shown, the screen hides the status and navigation bars. */
    val hideSystemBars: Boolean = false,
)
