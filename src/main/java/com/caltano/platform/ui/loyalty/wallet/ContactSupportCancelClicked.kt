/*
 * Emits the contact-support cancel intent, which carries no data.
 */
package com.caltano.platform.ui.loyalty.wallet

internal fun DefaultWalletViewModel.contactSupportCancelClicked() {
    onIntent(WalletIntent.OnContactSupportCancelClicked)
}
