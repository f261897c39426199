package com.caltano.platform.feature.priretix.presentation

/**
 * Handles the Cancel action of the skip confirmation dialog.
 *
 * This action dismisses the dialog.
 *
 * @param receiver The [DefaultPrireTixViewModel] instance that owns
 * this action context. Used to dismiss the dialog.
 */
internal class ShowSkipConfirmationCancelAction(
  private val receiver: DefaultPrireTixViewModel
) : () -> Unit {
  /**
   * Behaves exactly like Dismiss: the dialog closes and store selection is not skipped.
   */
  override fun invoke() {
    receiver.dismissDialog()
  }
}
