package com.caltano.platform.ui.home

import com.caltano.platform.framework.errors.Error

/**
 * Suspend lambda handling an error during loadData.
 *
 * Functionality:
 * - Ignores the error and invokes homeContentError(forceRefresh)
 *
 * Used in:
 * - DefaultHomePageViewModel.loadData
 */
internal class LoadDataErrorLambda(
    private val viewModel: DefaultHomePageViewModel,
    private val forceRefresh: Boolean,
) : suspend (Error) -> Unit {

    /**
     * The error value is discarded, so every failure takes the same homeContentError path with the
     * original forceRefresh.
     */
    override suspend operator fun invoke(error: Error) {
        viewModel.homeContentError(forceRefresh = forceRefresh)
    }
}
