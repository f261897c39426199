/*
 * Handles an intent error by showing the view model's common error alert, whichever Error arrives.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.errors.Error

private class HandleIntentErrorLambda8(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {

    suspend operator fun invoke(error: Error) {
        viewModel.showCommonErrorAlert()
    }
}
