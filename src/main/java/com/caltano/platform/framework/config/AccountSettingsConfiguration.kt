package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Configuration entity for account settings visible to the user.
 */
@Serializable
data class AccountSettingsConfiguration(
    val contactUsUrl: ExternalUrl? = null,
    val deleteAccountAssistanceContact: String? = null,
    val manageMyAccountUrl: ExternalUrl? = null,
    val myBrandHistoryUrl: ExternalUrl? = null,
    val savedAddressesUrl: ExternalUrl? = null,
    val ordersUrl: ExternalUrl? = null,
    val paymentMethodsUrl: ExternalUrl? = null,
    val otherUrls: List<ExternalUrl> = emptyList(),

    // Display order of the top-level sections
    val itemsOrder: List<AccountSettingsSectionKey> = listOf(
        AccountSettingsSectionKey.YourInformation,
        AccountSettingsSectionKey.YourOrders,
        AccountSettingsSectionKey.Preferences,
        AccountSettingsSectionKey.Support,
        AccountSettingsSectionKey.Legal,
        AccountSettingsSectionKey.OtherUrls,
    ),

    val legalUrlsCount: Int = 0,
    val showLoyaltyId: Boolean = true,
    val useLoyaltyAlternateId: Boolean = false,
    val showDeleteAccount: Boolean = true,
    val miroLorUrl: ExternalUrl? = null,

    val yourInformationSection: AccountSettingsSection? = null,
    val yourOrdersSection: AccountSettingsSection? = null,
    val preferencesSection: AccountSettingsSection? = null,
    val supportSection: AccountSettingsSection? = null,
    val legalSection: AccountSettingsSection? = null,
    val otherUrlsSection: AccountSettingsSection? = null,
    val signOutSection: AccountSettingsSection? = null,

    val custom01Section: AccountSettingsSection? = null,
    val custom02Section: AccountSettingsSection? = null,
    val custom03Section: AccountSettingsSection? = null,
    val custom04Section: AccountSettingsSection? = null,
    val custom05Section: AccountSettingsSection? = null,
    val custom06Section: AccountSettingsSection? = null,
    val custom07Section: AccountSettingsSection? = null,
    val custom08Section: AccountSettingsSection? = null,
    val custom09Section: AccountSettingsSection? = null,
    val custom10Section: AccountSettingsSection? = null,
    val footerText: String? = null
) {
    // Hard-coded, not part of the configuration
    val accessibilityStatementUrl: ExternalUrl
        get() = ExternalUrl(
            url = "https://www.storefront.example/resources/accessibility-statement",
            displayType = DisplayType.WebView
        )

    companion object {
        fun default(): AccountSettingsConfiguration = AccountSettingsConfiguration()
    }
}
