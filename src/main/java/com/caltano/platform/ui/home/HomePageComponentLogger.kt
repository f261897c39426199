package com.caltano.platform.ui.home

import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.logger

/**
 * Simple logger to track and log homepage components.
 */
class HomePageComponentLogger {
    /**
     * Only the latest component per view model is kept, because each add replaces that view
     * model's previous entry.
     */
    internal val loadInfoByViewModel = mutableMapOf<MviViewModel<*, *, *, *>, ComponentLoadInfo>()

    fun trackComponentAdded(
        viewModel: MviViewModel<*, *, *, *>,
        componentType: String,
        index: Int,
        details: String,
    ) {
        val info = ComponentLoadInfo(
            componentType = componentType,
            index = index,
            details = details,
            startTimeMs = SystemTimeProvider.currentTimeMillis(),
            loadState = null,
        )
        loadInfoByViewModel[viewModel] = info

        logger.d(tag = "HomePage") {
            "[Component ADDED] type=$componentType, index=$index, details={$details}"
        }
    }
}
