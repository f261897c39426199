package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.framework.errors.Error

/**
 * Handles errors that occur during the update process of a shopper's account.
 *
 * This invoke function handles these errors by setting the store selection processing status to false
 * and triggering a default error alert.
 *
 * @param model The [DefaultPrireTixViewModel] instance that owns this
 * action context. Used to set the store selection processing status and trigger
 * the error alert.
 */
internal class UpdateShopperAccountErrorHandler(
  private val model: DefaultPrireTixViewModel
) {
  suspend operator fun invoke(error: Error) {
    with(model) {
      // Processing is cleared before the alert; the error's details are ignored, and a common
      // alert is always shown.
      setStoreSelectionProcessing(false)
      showCommonErrorAlert()
    }
  }
}
