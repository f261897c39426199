package com.caltano.platform.feature.priretix.presentation

/**
 * Handles the Dismiss action of the "shop this store" dialog.
 *
 * This action dismisses the dialog.
 *
 * @param receiver The [DefaultPrireTixViewModel] instance that owns
 * this action context. Used to dismiss the dialog.
 */
internal class ShopThisStoreDismissAction(
  private val receiver: DefaultPrireTixViewModel
) : () -> Unit {
  /**
   * Closing the dialog is the whole effect; nothing is forwarded as an external event.
   */
  override fun invoke() {
    receiver.dismissDialog()
  }
}
