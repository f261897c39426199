/*
 * Assembles an AccountSettingsConfiguration by resolving each setting through a three-level chain:
 * an in-memory override map, then a remote config source, then the defaults held in the
 * AppConfiguration given to the constructor. Structured values come from the remote source as JSON
 * strings and are decoded with kotlinx.serialization, while plain strings, ints and booleans are
 * read through typed getters. A missing key, an override of the wrong runtime type and JSON that
 * will not decode each resolve to null, so the next level is tried. The resolved values are copied
 * into an AccountSettingsConfigurationBuilder and its build result is returned. Nothing is cached,
 * so each read of the property repeats the whole lookup.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.json.Json

/**
 * The constructor is internal, so instances can only be created from within the same module; both
 * collaborators are fixed at construction and the getter only reads them.
 */
class AppConfigurationProviderImpl internal constructor(
    appConfiguration: AppConfiguration,
    remoteConfigSource: RemoteConfigSource
) : AppConfigurationProvider {

    /**
     * Source of the fallback defaults; although declared var, the getter reads it once at the
     * start of each call, so every fallback in one call comes from the same configuration object.
     */
    private var appConfiguration: AppConfiguration
    /**
     * Queried on every getter call with no caching here, so a remote value that changes between
     * calls shows up on the next read.
     */
    private val remoteConfigSource: RemoteConfigSource
    /**
     * Overrides are keyed by the same strings used for remote config; a value counts only if its
     * runtime type matches the type the getter casts it to, otherwise it is treated as absent.
     */
    private val overrideValues: LinkedHashMap<String, Any?> = LinkedHashMap()

    /**
     * Copies the constructor parameters into the private fields; Kotlin runs this during
     * construction, so both fields are set before any getter call.
     */
    init {
        this.appConfiguration = appConfiguration
        this.remoteConfigSource = remoteConfigSource
    }

    // Builds the account settings configuration, reading each value from the overrides first,
    // then from the remote config source, and finally from the app configuration's defaults.
    override val accountSettingsConfiguration: AccountSettingsConfiguration
        get() {
            // Read once up front; every fallback below takes its default from this same object
            // rather than reading appConfiguration again.
            val configuration = appConfiguration.accountSettingsConfiguration

            // as? yields null both when the key is absent and when the stored value is not an
            // ExternalUrl, so an override stored as a raw String, for example, is skipped and the
            // remote value is tried instead.
            val contactUsUrl = (overrideValues["account_settings_contact_us_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_contact_us_url")?.let {
                    // Remote URL values are JSON objects encoded as strings, not bare URLs;
                    // decodeFromString throws on malformed JSON, on missing required fields or,
                    // under default Json settings, on unknown keys, and the catch turns any of
                    // these into null so the default is used.
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.contactUsUrl

            // Plain string with no decoding step, so any non-null remote string, even a blank one,
            // wins over the default.
            val deleteAccountAssistanceContact = (overrideValues["delete_account_assistance_contact"] as? String)
                ?: remoteConfigSource.getStringOrNull("delete_account_assistance_contact")
                ?: configuration.deleteAccountAssistanceContact

            val manageMyAccountUrl = (overrideValues["account_settings_manage_my_account_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_manage_my_account_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.manageMyAccountUrl

            val myBrandHistoryUrl = (overrideValues["account_settings_my_brand_history_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_my_brand_history_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.myBrandHistoryUrl

            // Priority Chain for savedAddressesUrl:
            // Override -> Remote config -> Default
            val savedAddressesUrl = (overrideValues["account_settings_saved_addresses_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_saved_addresses_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        // Remote value could not be decoded, fall back to default
                        null
                    }
                } ?: configuration.savedAddressesUrl

            val ordersUrl = (overrideValues["account_settings_orders_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_orders_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.ordersUrl

            val paymentMethodsUrl = (overrideValues["account_settings_payment_methods_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_payment_methods_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.paymentMethodsUrl

            // A list decodes as a whole: if one element fails, the exception discards the entire
            // remote list and the default list is used, never a partial result.
            val otherUrls = (overrideValues["account_settings_other_urls"] as? List<ExternalUrl>)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_other_urls")?.let {
                    try {
                        Json.decodeFromString<List<ExternalUrl>>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.otherUrls

            // Same all-or-nothing rule as otherUrls: a remote array with one entry that does not
            // decode to AccountSettingsSectionKey makes the whole ordering fall back to
            // configuration.itemsOrder.
            val itemsOrder = (overrideValues["account_items_order"] as? List<AccountSettingsSectionKey>)
                ?:
                remoteConfigSource.getStringOrNull("account_items_order")?.let {
                    try {
                        Json.decodeFromString<List<AccountSettingsSectionKey>>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.itemsOrder

            // The override must be boxed as an Int exactly; a Long such as 3L fails the as? Int
            // check and falls through to getIntOrNull, then to the default.
            val legalUrlsCount = (overrideValues["legal_urls_count"] as? Int)
                ?: remoteConfigSource.getIntOrNull("legal_urls_count")
                ?: configuration.legalUrlsCount

            // Elvis tests for null, not truth: an override of false stops the chain, so with
            // override false and remote true the result is false. The two booleans below behave
            // the same way.
            val showLoyaltyId = (overrideValues["show_loyalty_id"] as? Boolean)
                ?: remoteConfigSource.getBooleanOrNull("show_loyalty_id")
                ?: configuration.showLoyaltyId

            // Resolved independently of showLoyaltyId; nothing here ties the two flags together.
            val useLoyaltyAlternateId = (overrideValues["account_settings_use_loyalty_alternate_id"] as? Boolean)
                ?: remoteConfigSource.getBooleanOrNull("account_settings_use_loyalty_alternate_id")
                ?: configuration.useLoyaltyAlternateId

            val showDeleteAccount = (overrideValues["show_delete_account"] as? Boolean)
                ?: remoteConfigSource.getBooleanOrNull("show_delete_account")
                ?: configuration.showDeleteAccount

            // Reads the link_loyalty_id_url key into the value named miroLorUrl; the key string
            // and the property name differ, so searching for one will not find the other.
            val miroLorUrl = (overrideValues["account_settings_link_loyalty_id_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_link_loyalty_id_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.miroLorUrl

            // A remote section replaces the default section whole: fields missing from the remote
            // JSON are not merged in from configuration.yourInformationSection, and a missing
            // required field makes decoding fail so the default is kept. The sections below follow
            // the same rule.
            val yourInformationSection = (overrideValues["account_settings_your_information_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_your_information_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.yourInformationSection

            val yourOrdersSection = (overrideValues["account_settings_your_orders_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_your_orders_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.yourOrdersSection

            val preferencesSection = (overrideValues["account_settings_preferences_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_preferences_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.preferencesSection

            val supportSection = (overrideValues["account_settings_support_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_support_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.supportSection

            val legalSection = (overrideValues["account_settings_legal_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_legal_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.legalSection

            val otherUrlsSection = (overrideValues["account_settings_other_urls_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_other_urls_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.otherUrlsSection

            val signOutSection = (overrideValues["account_settings_sign_out_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_sign_out_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.signOutSection

            // custom01 to custom10 share one pattern, with the number embedded in both the key and
            // the property; adding another needs a matching key string, local value and builder
            // assignment.
            val custom01Section = (overrideValues["account_settings_custom01_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom01_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom01Section

            val custom02Section = (overrideValues["account_settings_custom02_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom02_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom02Section

            val custom03Section = (overrideValues["account_settings_custom03_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom03_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom03Section

            val custom04Section = (overrideValues["account_settings_custom04_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom04_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom04Section

            val custom05Section = (overrideValues["account_settings_custom05_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom05_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom05Section

            val custom06Section = (overrideValues["account_settings_custom06_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom06_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom06Section

            val custom07Section = (overrideValues["account_settings_custom07_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom07_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom07Section

            val custom08Section = (overrideValues["account_settings_custom08_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom08_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom08Section

            val custom09Section = (overrideValues["account_settings_custom09_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom09_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom09Section

            val custom10Section = (overrideValues["account_settings_custom10_section"] as? AccountSettingsSection)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_custom10_section")?.let {
                    try {
                        Json.decodeFromString<AccountSettingsSection>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.custom10Section

            // Like deleteAccountAssistanceContact, read as a raw string with no JSON decoding.
            val footerText = (overrideValues["account_settings_footer_text"] as? String)
                ?: remoteConfigSource.getStringOrNull("account_settings_footer_text")
                ?: configuration.footerText

            // Inside apply the receiver is the builder, so this.x targets the builder property
            // while the right-hand x is the resolved local; a value resolved above but not
            // assigned here would never reach the built configuration.
            return AccountSettingsConfigurationBuilder().apply {
                this.contactUsUrl = contactUsUrl
                this.deleteAccountAssistanceContact = deleteAccountAssistanceContact
                this.manageMyAccountUrl = manageMyAccountUrl
                this.myBrandHistoryUrl = myBrandHistoryUrl
                this.savedAddressesUrl = savedAddressesUrl
                this.ordersUrl = ordersUrl
                this.paymentMethodsUrl = paymentMethodsUrl
                this.otherUrls = otherUrls
                this.itemsOrder = itemsOrder
                this.legalUrlsCount = legalUrlsCount
                this.showLoyaltyId = showLoyaltyId
                this.useLoyaltyAlternateId = useLoyaltyAlternateId
                this.showDeleteAccount = showDeleteAccount
                this.miroLorUrl = miroLorUrl
                this.yourInformationSection = yourInformationSection
                this.yourOrdersSection = yourOrdersSection
                this.preferencesSection = preferencesSection
                this.supportSection = supportSection
                this.legalSection = legalSection
                this.otherUrlsSection = otherUrlsSection
                this.signOutSection = signOutSection
                this.custom01Section = custom01Section
                this.custom02Section = custom02Section
                this.custom03Section = custom03Section
                this.custom04Section = custom04Section
                this.custom05Section = custom05Section
                this.custom06Section = custom06Section
                this.custom07Section = custom07Section
                this.custom08Section = custom08Section
                this.custom09Section = custom09Section
                this.custom10Section = custom10Section
                // build() runs only after every assignment, and each call of the getter returns a
                // newly built object.
                this.footerText = footerText
            }.build()
        }

}
