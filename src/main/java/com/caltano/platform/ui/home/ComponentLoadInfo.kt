package com.caltano.platform.ui.home

import com.caltano.platform.framework.mvi.LoadState

/**
 * Internal data class to track load state for a component
 */
internal data class ComponentLoadInfo(
    val componentType: String,
    val index: Int,
    val details: String,
    val startTimeMs: Long,
    val loadState: LoadState?,
)
