/*
 * Shows the common error string in the cart error toast. The passed error is ignored, and a null
 * error gives the same result.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.resources.Strings

/**
 * Show Common Error Toast.
 */
internal suspend fun DefaultCartViewModel.showCommonErrorToast(error: Error?) {
  val commonErrorString =
    viewModelDependencies.stringProvider.string(Strings.common_error)
  updateErrorToastAlertViewState(message = commonErrorString)
}
