package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.framework.errors.Error

/**
 * Internal function that handles the possible failure of an action that tries to change quantity of
 * a product added to the cart
 */
internal suspend fun DefaultProductComponentViewModel.cartQuantityChangeFailure(error: Error) {
    // Only a toast is shown; unlike add-to-cart failures, nothing is logged.
    showCommonErrorToastAlert(error)
}
