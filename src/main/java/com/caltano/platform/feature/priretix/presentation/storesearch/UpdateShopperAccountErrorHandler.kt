/*
 * Reacts to any failed shopper-account update by showing the common error alert, without using the
 * error's details.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.errors.Error

internal class UpdateShopperAccountErrorHandler(
    private val viewModel: DefaultFulfillmentStoreSearchScreenViewModel
): suspend (Error) -> Unit {
    override suspend operator fun invoke(error: Error) {
        viewModel.showCommonErrorAlert()
    }
}
