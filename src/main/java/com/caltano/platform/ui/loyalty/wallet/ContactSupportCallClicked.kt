/*
 * Sends a contact-support call intent whose phone number comes from the wallet configuration.
 */
package com.caltano.platform.ui.loyalty.wallet

internal fun DefaultWalletViewModel.contactSupportCallClicked() {
    // The number is read on each click, so the current configuration value is used.
    val contactNumber = dependencies.appConfigurationProvider.loyaltyConfiguration.walletConfig.noLoyaltyIdFeatureContactNumber
    onIntent(WalletIntent.OnContactSupportCallClicked(contactNumber = contactNumber))
}
