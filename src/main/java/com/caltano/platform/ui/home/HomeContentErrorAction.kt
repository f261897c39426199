package com.caltano.platform.ui.home

import com.caltano.platform.framework.errors.Error

internal class HomeContentErrorAction(
    private val viewModel: DefaultHomePageViewModel,
    private val errorFlag: Boolean
) {
    /**
     * The error is ignored; only the flag fixed at construction reaches the view model.
     */
    suspend operator fun invoke(error: Error) {
        viewModel.homeContentError(errorFlag)
    }
}
