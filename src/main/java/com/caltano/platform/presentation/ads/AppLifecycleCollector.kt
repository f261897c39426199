package com.caltano.platform.presentation.ads

import com.caltano.platform.util.AppLifecycle

import kotlinx.coroutines.flow.FlowCollector

internal class AppLifecycleCollector(private val viewModel: DefaultAdsViewModel) : FlowCollector<AppLifecycle> {

    override suspend fun emit(value: AppLifecycle) {
        when {
            // Sets the flag only when it is clear; a repeated foreground leaves it as is.
            value == AppLifecycle.FOREGROUND && !viewModel.awaitingFirstLoad -> {
                viewModel.awaitingFirstLoad = true
            }

            // Backgrounding clears the flag and marks the ads for a refresh after the return to
            // the foreground; other lifecycle values are ignored.
            value == AppLifecycle.BACKGROUND -> {
                viewModel.awaitingFirstLoad = false
                viewModel.updateState { copy(
                        shouldRefreshAfterForeground = true,
                    )
                }
            }
        }
    }
}
