package com.caltano.platform.feature.priretix.presentation

/**
 * Handles the Dismissal of the skip confirmation dialog.
 *
 * This action dismisses the dialog.
 *
 * @param receiver The [DefaultPrireTixViewModel] instance that owns
 * this action context. Used to dismiss the dialog.
 */
internal class ShowSkipConfirmationDismissAction(
  private val receiver: DefaultPrireTixViewModel
) : () -> Unit {
  /**
   * Only closes the dialog; store selection is not skipped and no event is sent.
   */
  override fun invoke() {
    receiver.dismissDialog()
  }
}
