/*
 * Resolves the app's typed configuration sections, mostly by taking each value from a local
 * override map first, then from a remote config source, then from the stored AppConfiguration, and
 * sometimes from a default-constructed object last. No getter caches its result, so a value set
 * with setOverrideValue, or a replaced appConfiguration, takes effect on the next read. Structured
 * remote values arrive as JSON text and are decoded with kotlinx.serialization; a failed decode
 * falls through to the next layer instead of throwing. featureFlags and mutableConfigs flatten
 * resolved values into key, type, value and element-type tuples, and fetchAppConfigurationValues
 * parses the internal feature-flag JSON into a map of its own.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.Quadruple
import com.caltano.platform.util.date.DateFormat
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

/**
 * Nothing is read from remoteConfigSource at construction. defaultConfig only seeds
 * appConfiguration, and every remote lookup happens inside a getter, each time that getter runs.
 * Two reads of the same section can therefore differ if the remote source or the override map
 * changed between them.
 */
public class AppConfigurationProviderImpl(
    private val remoteConfigSource: RemoteConfigSource,
    defaultConfig: AppConfiguration,
) : AppConfigurationProvider {

    /**
     * The last-resort layer for almost every getter. It is an internal var, so code in the same
     * module can swap it. Getters read it at call time, so a swap affects the next read but not
     * section objects that were already returned.
     */
    internal var appConfiguration = defaultConfig
    /**
     * The highest-priority layer, keyed by the same strings that the remote lookups use. Values
     * are stored untyped and each getter casts them with as?, so a stored value must already have
     * the exact runtime type that getter expects: a Boolean for flag keys, or a decoded
     * ExternalUrl or section object rather than its JSON text for structured keys. A value of the
     * wrong type is passed over, and the remote value is used instead.
     */
    internal val overrideValues = mutableMapOf<String, Any?>()

    // Typed reads of an override: a value of another type counts as absent.
    private fun Map<String, Any?>.getBoolean(key: String): Boolean? = this[key] as? Boolean
    private fun Map<String, Any?>.getInt(key: String): Int? = this[key] as? Int
    /**
     * Boxed numbers are not converted. An override stored as the Int 5 under a key read with
     * getLong, such as "timeout_in_ms", casts to null, so the remote or stored timeout wins.
     * Storing 5L is what takes effect.
     */
    private fun Map<String, Any?>.getLong(key: String): Long? = this[key] as? Long
    /**
     * The same rule holds for doubles. The Int 45 under "default_map_initial_latitude" is ignored,
     * while 45.0 is taken.
     */
    private fun Map<String, Any?>.getDouble(key: String): Double? = this[key] as? Double
    /**
     * A String override is returned as is, with no trimming or checking. Any other type, including
     * an ExternalUrl object, yields null here.
     */
    private fun Map<String, Any?>.getString(key: String): String? = this[key] as? String


    /**
     * Filled only by fetchAppConfigurationValues, with one Boolean per top-level key of the
     * internal feature-flag JSON. It starts empty and is cleared at the start of every fetch, so a
     * key dropped from the JSON also disappears from this map.
     */
    private val featureFlagsMap = mutableMapOf<String, Boolean>()

    // Each value comes from the local overrides first, then the remote config, then the given defaults.
    private fun mapToRebatesConfiguration(configuration: RebatesConfiguration): RebatesConfiguration {
        // Each chain stops at its first non-null link. Example: an override of the String "true"
        // under "rebates_enabled" fails the Boolean cast, so the remote Boolean is asked next; if
        // that is also null, configuration.rebatesEnabled is used.
        val rebatesEnabled = overrideValues["rebates_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_enabled")
            ?: configuration.rebatesEnabled
        val cashbackBalanceExplainerImageEnabled =
            overrideValues["cashback_balance_explainer_image_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("cashback_balance_explainer_image_enabled")
                ?: configuration.cashbackBalanceExplainerImageEnabled
        // Structured values take one more step: the remote string is decoded as JSON with
        // DateFormat's serializer. Malformed or mismatched JSON makes decodeFromString throw, and
        // the catch turns any Exception into null, so a bad remote value falls back to
        // configuration.expiryDateFormat instead of failing the whole rebates configuration.
        val expiryDateFormat = overrideValues["rebates_expiry_date_format"] as? DateFormat
            ?: remoteConfigSource.getStringOrNull("rebates_expiry_date_format")
                ?.let {
                    try {
                        Json.decodeFromString(DateFormat.serializer(), it)
                    } catch (e: Exception) {
                        null
                    }
                }
            ?: configuration.expiryDateFormat
        val qualifyingProductsEnabled = overrideValues["rebates_qualifying_products_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_qualifying_products_enabled")
            ?: configuration.qualifyingProductsEnabled
        // Enum values from the remote source are matched against entry names rather than decoded
        // as JSON, so the remote string is the bare name, with no JSON quotes around it.
        val rebateCtaStyle = overrideValues["rebates_cta_style"] as? RebateCtaConfiguration
            ?: remoteConfigSource.getStringOrNull("rebates_cta_style")
                ?.let {
                    // find returns the first entry whose name equals the remote string. The
                    // comparison is case-sensitive and nothing is trimmed, so a value that differs
                    // only in case, or has surrounding spaces, matches no entry, and the stored
                    // style is used.
                    RebateCtaConfiguration.entries.find { entry ->
                        entry.name == it
                    }
                }
            ?: configuration.rebateCtaStyle
        // This flag is also exposed through featureFlags(), which reads it back through the
        // loyaltyConfiguration getter, so an override set here shows up there on the next call.
        val ffNewCashoutFlow = overrideValues["ff_new_cashout_flow"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("ff_new_cashout_flow")
            ?: configuration.ffNewCashoutFlow
        val venmoCashoutEnabled = overrideValues["rebates_venmo_cashout_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_venmo_cashout_enabled")
            ?: configuration.venmoCashoutEnabled
        // supportEmail and termsAndConditionsLink are plain strings. The remote value is taken
        // verbatim, with no JSON decoding, unlike the date format above.
        val supportEmail = overrideValues["rebates_upload_support_email"] as? String
            ?: remoteConfigSource.getStringOrNull("rebates_upload_support_email")
            ?: configuration.supportEmail
        val termsAndConditionsLink = overrideValues["rebates_terms_and_conditions_link"] as? String
            ?: remoteConfigSource.getStringOrNull("rebates_terms_and_conditions_link")
            ?: configuration.termsAndConditionsLink
        // The key spells allrebates as one word while the property splits it; lookups and
        // mutableConfigs must use the exact key string.
        val allRebatesBatchingRequestEnabled = overrideValues["rebates_allrebates_batching_request_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_allrebates_batching_request_enabled")
            ?: configuration.allRebatesBatchingRequestEnabled
        val showBadge = overrideValues["rebates_show_badge"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_badge")
            ?: configuration.showBadge
        val showCashbackBalanceInHorizontalWidget = overrideValues["rebates_show_cashback_in_horizontal_widget"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_cashback_in_horizontal_widget")
            ?: configuration.showCashbackBalanceInHorizontalWidget
        val showPostClippingSheet = overrideValues["rebates_show_post_clipping_sheet"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_post_clipping_sheet")
            ?: configuration.showPostClippingSheet
        val showCashbackBalanceWalletV2 = overrideValues["rebates_cashback_balance_v2"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_cashback_balance_v2")
            ?: configuration.showCashbackBalanceWalletV2
        val showAuthConfirmationDialogInClipOnly = overrideValues["rebates_clip_only_auth_dialog"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_clip_only_auth_dialog")
            ?: configuration.showAuthConfirmationDialogInClipOnly
        val useFileAClaimScreen = overrideValues["rebates_use_file_a_claim_screen"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_use_file_a_claim_screen")
            ?: configuration.useFileAClaimScreen
        val showAnonymousExperience = overrideValues["rebates_show_anonymous_data"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_anonymous_data")
            ?: configuration.showAnonymousExperience
        // Only this field and showCashbackTotal skip the override and remote layers. Both are
        // copied straight from the given configuration, so setOverrideValue cannot change them,
        // and neither appears among mutableConfigs' rebates entries.
        val showBraleVo = configuration.showBraleVo
        val showAndEditPhoneNumber = overrideValues["rebates_show_and_edit_phone_number"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_and_edit_phone_number")
            ?: configuration.showAndEditPhoneNumber
        val showCashbackTotal = configuration.showCashbackTotal

        // Inside the block, each local shares its name with a property of the block's receiver.
        // Kotlin resolves a local before a member of an implicit receiver, so the explicit this.
        // on each left side is what assigns the receiver's property, and the bare name on the
        // right reads the resolved local.
        return rebatesConfiguration {
            this.rebatesEnabled = rebatesEnabled
            this.cashbackBalanceExplainerImageEnabled = cashbackBalanceExplainerImageEnabled
            this.expiryDateFormat = expiryDateFormat
            this.qualifyingProductsEnabled = qualifyingProductsEnabled
            this.rebateCtaStyle = rebateCtaStyle
            this.ffNewCashoutFlow = ffNewCashoutFlow
            this.venmoCashoutEnabled = venmoCashoutEnabled
            this.supportEmail = supportEmail
            this.termsAndConditionsLink = termsAndConditionsLink
            this.allRebatesBatchingRequestEnabled = allRebatesBatchingRequestEnabled
            this.showBadge = showBadge
            this.showCashbackBalanceInHorizontalWidget = showCashbackBalanceInHorizontalWidget
            this.showPostClippingSheet = showPostClippingSheet
            this.showCashbackBalanceWalletV2 = showCashbackBalanceWalletV2
            this.showAuthConfirmationDialogInClipOnly = showAuthConfirmationDialogInClipOnly
            this.useFileAClaimScreen = useFileAClaimScreen
            this.showAnonymousExperience = showAnonymousExperience
            this.showBraleVo = showBraleVo
            this.showAndEditPhoneNumber = showAndEditPhoneNumber
            this.showCashbackTotal = showCashbackTotal
        }
    }

    /**
     * Returns two entries shaped like those of mutableConfigs, but with a non-null value type.
     * Both values come through the adsConfiguration and loyaltyConfiguration getters, so each call
     * resolves all three layers afresh. Reading the second value builds the whole loyalty
     * configuration, with all of its remote lookups, to take a single flag. Both keys are written
     * as literals here, and they must stay equal to the keys the getters read.
     */
    override fun featureFlags(): List<Quadruple<String, KClass<out Any>, Any, KClass<out Any>?>> {
        return listOf(
            Quadruple(
                "ff_ads_flyers",
                Boolean::class,
                adsConfiguration.adsInFlyers,
                null,
            ),
            Quadruple(
                "ff_new_cashout_flow",
                Boolean::class,
                loyaltyConfiguration.rebatesConfiguration.ffNewCashoutFlow,
                null,
            ),
        )
    }


    // Builds the account settings configuration, reading each value from the overrides first,
    // then from the remote config source, and finally from the app configuration's defaults.
    override val accountSettingsConfiguration: AccountSettingsConfiguration
        get() {
            // Every value below is resolved before the builder is created. The getter builds a new
            // AccountSettingsConfiguration on each access, and mutableConfigs reads this property
            // once per account-settings entry, so each of those entries runs the full set of
            // lookups again.
            val configuration = appConfiguration.accountSettingsConfiguration

            // URL fields share one pattern: an override must already be an ExternalUrl object,
            // while the remote value is JSON text decoded with the reified decodeFromString. An
            // unquoted URL is not JSON at all, so it throws, the exception is caught, and the
            // stored contactUsUrl is used.
            val contactUsUrl = (overrideValues["account_settings_contact_us_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_contact_us_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.contactUsUrl

            // Unlike the URL fields around it, this contact is a plain string: the remote value is
            // used verbatim and never decoded.
            val deleteAccountAssistanceContact = (overrideValues["delete_account_assistance_contact"] as? String)
                ?: remoteConfigSource.getStringOrNull("delete_account_assistance_contact")
                ?: configuration.deleteAccountAssistanceContact

            // Same URL pattern as contactUsUrl, with its own key; a decoding failure only affects
            // this field.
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

            // Orders and payment methods repeat the URL pattern, each with its own
            // account_settings_ key.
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

            // as? List<ExternalUrl> checks only that the override is a List. Erasure hides the
            // element type, so the elements are not inspected here and are only cast when
            // something later reads them. The remote value must be a JSON array; one bad element
            // makes the whole decode throw, and then the whole stored list is used.
            val otherUrls = (overrideValues["account_settings_other_urls"] as? List<ExternalUrl>)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_other_urls")?.let {
                    try {
                        Json.decodeFromString<List<ExternalUrl>>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.otherUrls

            // Same List rule as otherUrls. The order falls back as a whole: an override or remote
            // list replaces the stored one entirely with no merging, and an empty decoded list is
            // non-null, so it also wins over the stored list.
            val itemsOrder = (overrideValues["account_items_order"] as? List<AccountSettingsSectionKey>)
                ?:
                remoteConfigSource.getStringOrNull("account_items_order")?.let {
                    try {
                        Json.decodeFromString<List<AccountSettingsSectionKey>>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.itemsOrder

            // Integer keys use getIntOrNull on the remote side. An override must be an Int; a
            // Long, or a String such as "3", is skipped.
            val legalUrlsCount = (overrideValues["legal_urls_count"] as? Int)
                ?: remoteConfigSource.getIntOrNull("legal_urls_count")
                ?: configuration.legalUrlsCount

            // The three Boolean account flags below follow the same override, remote, stored
            // chain, each under its own key.
            val showLoyaltyId = (overrideValues["show_loyalty_id"] as? Boolean)
                ?: remoteConfigSource.getBooleanOrNull("show_loyalty_id")
                ?: configuration.showLoyaltyId

            val useLoyaltyAlternateId = (overrideValues["account_settings_use_loyalty_alternate_id"] as? Boolean)
                ?: remoteConfigSource.getBooleanOrNull("account_settings_use_loyalty_alternate_id")
                ?: configuration.useLoyaltyAlternateId

            val showDeleteAccount = (overrideValues["show_delete_account"] as? Boolean)
                ?: remoteConfigSource.getBooleanOrNull("show_delete_account")
                ?: configuration.showDeleteAccount

            // The property is miroLorUrl, but its key is "account_settings_link_loyalty_id_url".
            // Code that looks the value up by key must use that string, and mutableConfigs lists
            // the value under it.
            val miroLorUrl = (overrideValues["account_settings_link_loyalty_id_url"] as? ExternalUrl)
                ?:
                remoteConfigSource.getStringOrNull("account_settings_link_loyalty_id_url")?.let {
                    try {
                        Json.decodeFromString<ExternalUrl>(it)
                    } catch (_: Exception) {
                        null
                    }
                } ?: configuration.miroLorUrl

            // Each section object from here through custom10Section follows the URL pattern, with
            // AccountSettingsSection as the decoded type: an object override, else remote JSON
            // text, else the stored section. The blocks differ only in key and property. A new
            // section needs a block here, an assignment in the builder below and, to be
            // overridable through mutableConfigs, an entry there.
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

            // The custom sections use keys of the form account_settings_customNN_section with
            // two-digit numbers, from custom01 to custom10, each mapped to the property with the
            // same number.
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

            // The footer is a plain string, taken verbatim from the override or the remote source
            // with no decoding.
            val footerText = (overrideValues["account_settings_footer_text"] as? String)
                ?: remoteConfigSource.getStringOrNull("account_settings_footer_text")
                ?: configuration.footerText

            // Every local shares its name with a builder property. Within apply, the bare name on
            // the right resolves to the local, and the explicit this. on the left targets the
            // builder. Without this., the left side would also resolve to the local val, which
            // cannot be reassigned, so the code would not compile.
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
                this.footerText = footerText
            }.build()
        }



    /**
     * Writes are unconditional and untyped: a later call with the same key replaces the earlier
     * value, and nothing checks that the value has the type the reading getter expects. The
     * parameter is non-null Any, so this method cannot store null, and nothing in this class
     * removes a key. Example: setOverrideValue("default_zoom", 15) makes the next
     * storeLocatorConfiguration read use 15, whatever the remote source holds.
     */
    internal fun setOverrideValue(key: String, value: Any) {
        overrideValues[key] = value
    }

    /**
     * Remote config properties.
     */
    public override val framework: FrameworkConfiguration
        get() {
            // The framework section has a single override and no remote layer: only a Boolean
            // under AttributionProviderEnabled changes it.
            val frameworkConfig = appConfiguration.frameworkConfiguration
            // The local copy is only a shorter name for the same map; reads through it see every
            // value set with setOverrideValue.
            val overrideValues = this.overrideValues
            val attributionEnabledOverride = overrideValues[AttributionProviderEnabled]
            // A missing override, or one of any type other than Boolean, leaves
            // frameworkConfigValue null.
            val frameworkConfigValue = if (attributionEnabledOverride is Boolean) {
                attributionEnabledOverride
            } else {
                null
            }
            // With no usable override, the stored frameworkConfiguration object itself is returned
            // rather than a copy. With one, copy replaces only attributionConfiguration and keeps
            // every other field.
            return frameworkConfigValue?.let { frameworkConfig.copy(attributionConfiguration = it) }
                ?: frameworkConfig
        }

    /**
     * Every field of this section, nested ads config included, resolves override, then remote,
     * then stored. Keys come from companion constants here, but the same key strings also appear
     * as literals in featureFlags and mutableConfigs, so all of them have to change together.
     */
    public override val adsConfiguration: AdsConfiguration
        get() {
            val adsConfiguration = appConfiguration.adsConfiguration
            val xandrAdsConfig = adsConfiguration.xandrAdsConfig
            val overrideValues = this.overrideValues
            // A new AdsConfiguration is constructed directly with named arguments on each read.
            // Only the stored section supplies fallbacks; no default-constructed object is
            // consulted.
            return AdsConfiguration(
                xandrAdsConfig = XandrAdsConfig(
                    xandrEnabled = (
                        (overrideValues[XandrEnabled] as? Boolean)
                            ?: remoteConfigSource.getBooleanOrNull(XandrEnabled)
                        ) ?: xandrAdsConfig.xandrEnabled,
                    xandrInterstitialEnabled = (
                        (overrideValues[XandrInterstitialEnabled] as? Boolean)
                            ?: remoteConfigSource.getBooleanOrNull(XandrInterstitialEnabled)
                        ) ?: xandrAdsConfig.xandrInterstitialEnabled,
                    xandrMidPageAdsEnabled = (
                        (overrideValues[XandrMidPageAdsEnabled] as? Boolean)
                            ?: remoteConfigSource.getBooleanOrNull(XandrMidPageAdsEnabled)
                        ) ?: xandrAdsConfig.xandrMidPageAdsEnabled,
                    autoRefreshIntervalInSeconds = (
                        (overrideValues[AutoRefreshIntervalInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(AutoRefreshIntervalInSeconds)
                        ) ?: xandrAdsConfig.autoRefreshIntervalInSeconds,
                    multiRequestTimeoutInSeconds = (
                        (overrideValues[MultiRequestTimeoutInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(MultiRequestTimeoutInSeconds)
                        ) ?: xandrAdsConfig.multiRequestTimeoutInSeconds,
                    interstitialRequestTimeoutInSeconds = (
                        (overrideValues[InterstitialRequestTimeoutInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(InterstitialRequestTimeoutInSeconds)
                        ) ?: xandrAdsConfig.interstitialRequestTimeoutInSeconds,
                    interstitialAutoCollapseTimeoutInSeconds = (
                        (overrideValues[InterstitialAutoCollapseTimeoutInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(InterstitialAutoCollapseTimeoutInSeconds)
                        ) ?: xandrAdsConfig.interstitialAutoCollapseTimeoutInSeconds,
                ),
                standaloneDealsHomeTopAd = (
                    (overrideValues[StandaloneDealsHomeTopAd] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(StandaloneDealsHomeTopAd)
                    ) ?: adsConfiguration.standaloneDealsHomeTopAd,
                adsInFlyers = ((overrideValues[AdsInFlyers] as? Boolean) ?: remoteConfigSource
                    .getBooleanOrNull(AdsInFlyers)) ?: adsConfiguration.adsInFlyers,
            )
        }

    /**
     * The rating thresholds are Ints. An override of 5 under "app_rating_user_session_count"
     * replaces the stored session count, while the String "5" under the same key is ignored and
     * the remote value is tried instead.
     */
    public override val appRatingConfiguration: AppRatingConfiguration
        get() {
            val appRatingConfiguration = appConfiguration.appRatingConfiguration
            val overrideValues = this.overrideValues
            return AppRatingConfiguration(
                appRatingEnabled = ((overrideValues[AppRatingEnabled] as? Boolean) ?: remoteConfigSource
                    .getBooleanOrNull(AppRatingEnabled)) ?: appRatingConfiguration.appRatingEnabled,
                clippedCouponCountForRating = ((overrideValues[ClippedCouponCountForRating] as? Int)
                    ?: remoteConfigSource.getIntOrNull(ClippedCouponCountForRating))
                    ?: appRatingConfiguration.clippedCouponCountForRating,
                redeemedCouponCountForRating = ((overrideValues[RedeemedCouponCountForRating] as? Int)
                    ?: remoteConfigSource.getIntOrNull(RedeemedCouponCountForRating))
                    ?: appRatingConfiguration.redeemedCouponCountForRating,
                userSessionCount = ((overrideValues[UserSessionCount] as? Int) ?: remoteConfigSource
                    .getIntOrNull(UserSessionCount)) ?: appRatingConfiguration.userSessionCount,
                purchasedRewardCountForRating = ((overrideValues[PurchasedRewardCountForRating] as? Int)
                    ?: remoteConfigSource.getIntOrNull(PurchasedRewardCountForRating))
                    ?: appRatingConfiguration.purchasedRewardCountForRating,
                requestDelayDays = ((overrideValues[RequestDelayDays] as? Int)
                    ?: remoteConfigSource.getIntOrNull(RequestDelayDays))
                    ?: appRatingConfiguration.requestDelayDays,
            )
        }
    /**
     * The two percent values are passed on exactly as resolved, with no range check in this
     * getter. The image cache flag is a Boolean under its own key.
     */
    public override val appTuningConfiguration: AppTuningConfiguration
        get() {
            val appTuningConfiguration = appConfiguration.appTuningConfiguration
            val overrideValues = this.overrideValues
            return AppTuningConfiguration(
                isMemoryCachingEnabled = ((overrideValues[ImageMemoryCache] as? Boolean)
                    ?: remoteConfigSource.getBooleanOrNull(ImageMemoryCache))
                    ?: appTuningConfiguration.isMemoryCachingEnabled,
                memoryCachePercent = ((overrideValues[MemoryCachePercent] as? Int)
                    ?: remoteConfigSource.getIntOrNull(MemoryCachePercent))
                    ?: appTuningConfiguration.memoryCachePercent,
                diskCachePercent = ((overrideValues[DiskCachePercent] as? Int) ?: remoteConfigSource
                    .getIntOrNull(DiskCachePercent))
                    ?: appTuningConfiguration.diskCachePercent,
            )
        }

    /**
     * Authentication settings mix three kinds of fields: some copied unchanged, some resolved
     * through the three layers, and two structured ones whose remote value is JSON text.
     */
    public override val authenticationConfiguration: AuthenticationConfiguration
        get() {
            val authenticationConfiguration = appConfiguration.authenticationConfiguration
            val overrideValues = this.overrideValues
            val phoneAuthConfiguration = authenticationConfiguration.phoneAuthConfiguration
            val ssoConfiguration = authenticationConfiguration.ssoConfiguration
            val miroLorConfiguration = authenticationConfiguration.miroLorConfiguration

            return AuthenticationConfigurationBuilder().apply {
                // These two come only from the stored configuration; no override or remote key
                // affects them.
                forceReloadShopperAccount = authenticationConfiguration.forceReloadShopperAccount
                authenticationMode = authenticationConfiguration.authenticationMode
                // The constant PhoneAuthType and the type PhoneAuthType share a name: as the map
                // and remote key it is the String constant, and after as? it is the type.
                // phoneAuthType has a fourth link, the value of a default-constructed
                // PhoneAuthConfiguration, which is used when the stored value is null as well.
                this.phoneAuthConfiguration = PhoneAuthConfiguration(
                    phoneAuthType = (
                        (overrideValues[PhoneAuthType] as? PhoneAuthType)
                            ?: remoteConfigSource.getStringOrNull(PhoneAuthType)?.let {
                                try {
                                    Json.decodeFromString<PhoneAuthType>(it)
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        ) ?: phoneAuthConfiguration.phoneAuthType
                        ?: PhoneAuthConfiguration().phoneAuthType,
                    verificationCodeLength = ((overrideValues[PhoneAuthVerificationCodeLength] as? Int)
                        ?: remoteConfigSource.getIntOrNull(PhoneAuthVerificationCodeLength))
                        ?: phoneAuthConfiguration.verificationCodeLength,
                )
                // The page count is an Int. The parentheses group the override and remote links,
                // so the stored count is used only when both of them are null.
                welcomeCarouselPageCount = (
                    (overrideValues[WelcomeCarouselPageCountKey] as? Int)
                        ?: remoteConfigSource.getIntOrNull(WelcomeCarouselPageCountKey)
                    ) ?: authenticationConfiguration.welcomeCarouselPageCount

                // A Boolean override or remote value decides this flag; otherwise the stored flag
                // is kept.
                shouldUpdateAccountForAnonymous = (
                    (overrideValues[ShouldUpdateAccountForAnonymous] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(ShouldUpdateAccountForAnonymous)
                    )
                    ?: authenticationConfiguration.shouldUpdateAccountForAnonymous

                // Each SSO field is a plain String or Boolean, taken verbatim from the override or
                // the remote source. oidcScopesString stays a single string here; nothing in this
                // getter splits it into scopes.
                this.ssoConfiguration = SsoConfiguration(
                    googleClientId = (overrideValues[GoogleClientId] as? String)
                        ?: remoteConfigSource.getStringOrNull(GoogleClientId)
                        ?: ssoConfiguration.googleClientId,
                    oidcProviderId = (overrideValues[OidcProviderId] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcProviderId)
                        ?: ssoConfiguration.oidcProviderId,
                    oidcPolicyId = (overrideValues[OidcPolicyId] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcPolicyId)
                        ?: ssoConfiguration.oidcPolicyId,
                    oidcScopesString = (overrideValues[OidcScopes] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcScopes)
                        ?: ssoConfiguration.oidcScopesString,
                    useFirebaseUI = (overrideValues[UseFirebaseUi] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(UseFirebaseUi)
                        ?: ssoConfiguration.useFirebaseUI,
                    useAsDefaultSsoString = (overrideValues[UseAsDefaultSso] as? String)
                        ?: remoteConfigSource.getStringOrNull(UseAsDefaultSso)
                        ?: ssoConfiguration.useAsDefaultSsoString,
                    magicLinkDynamicLinkDomain = (overrideValues[MagicLinkDynamicLinkDomain] as? String)
                        ?: remoteConfigSource.getStringOrNull(MagicLinkDynamicLinkDomain)
                        ?: ssoConfiguration.magicLinkDynamicLinkDomain,
                    customAuthDomain = (overrideValues[FirebaseCustomAuthDomain] as? String)
                        ?: remoteConfigSource.getStringOrNull(FirebaseCustomAuthDomain)
                        ?: ssoConfiguration.customAuthDomain,
                    oidcClientId = (overrideValues[OidcClientId] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcClientId)
                        ?: ssoConfiguration.oidcClientId,
                    oidcRedirectUri = (overrideValues[OidcRedirectUri] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcRedirectUri)
                        ?: ssoConfiguration.oidcRedirectUri,
                    oidcIssuerUrl = (overrideValues[OidcIssuerUrl] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcIssuerUrl)
                        ?: ssoConfiguration.oidcIssuerUrl,
                    isCustomOidcEnabled = (overrideValues[UseCustomOidc] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(UseCustomOidc)
                        ?: ssoConfiguration.isCustomOidcEnabled,
                    oidcAuthorizationEndpoint = (overrideValues[OidcAuthorizationEndpoint] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcAuthorizationEndpoint)
                        ?: ssoConfiguration.oidcAuthorizationEndpoint,
                )
                // Three loyalty-link settings, each resolved override, remote, stored. The URL
                // here is a plain String, not an ExternalUrl as in the account settings.
                this.miroLorConfiguration = MiroLorConfiguration(
                    aboutLoyaltyExternalUrl = (overrideValues[AboutLoyaltyExternalUrl] as? String)
                        ?: remoteConfigSource.getStringOrNull(AboutLoyaltyExternalUrl)
                        ?: miroLorConfiguration.aboutLoyaltyExternalUrl,
                    linkLoyaltyAccountSuccessPageEnabled = (overrideValues[LinkLoyaltyAccountSuccessPageEnabled] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(LinkLoyaltyAccountSuccessPageEnabled)
                        ?: miroLorConfiguration.linkLoyaltyAccountSuccessPageEnabled,
                    linkLoyaltyAccountSuccessPageUrl = (overrideValues[LinkLoyaltyAccountSuccessPageUrl] as? String)
                        ?: remoteConfigSource.getStringOrNull(LinkLoyaltyAccountSuccessPageUrl)
                        ?: miroLorConfiguration.linkLoyaltyAccountSuccessPageUrl,
                )
                // Like PhoneAuthType, the constant and the type share the name
                // AnonymousScreenButtonOptions. The remote value is decoded from JSON, and any
                // failure falls back to the stored options. There is no default-object link after
                // that.
                anonymousScreenButtonOptions = (overrideValues[AnonymousScreenButtonOptions] as? AnonymousScreenButtonOptions)
                    ?: remoteConfigSource.getStringOrNull(AnonymousScreenButtonOptions)?.let {
                        try {
                            Json.decodeFromString<AnonymousScreenButtonOptions>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: authenticationConfiguration.anonymousScreenButtonOptions
            }.build()
        }
    /**
     * Key strings for the getters that use constants. They are private, so the literal copies in
     * featureFlags and mutableConfigs have to be kept equal by hand; changing one side alone makes
     * a getter and its debug entry read different keys.
     */
    private companion object {

        /**
         * Read only as an override, in the framework getter; no remote lookup uses this key.
         */
        const val AttributionProviderEnabled = "ff_attribution_provider_enabled"
        const val XandrEnabled = "xandr_enabled"
        const val AutoRefreshIntervalInSeconds = "xandr_auto_refresh_interval_in_seconds"
        const val MultiRequestTimeoutInSeconds = "xandr_multi_request_timeout_in_seconds"
        const val ImageMemoryCache = "ff_android_image_memory_cache"
        const val MemoryCachePercent = "ff_android_memory_cache_percent"
        const val DiskCachePercent = "ff_android_disk_cache_percent"
        const val AppRatingEnabled = "app_rating_enabled"
        const val ClippedCouponCountForRating = "app_rating_clipped_coupon_count"
        const val RedeemedCouponCountForRating = "app_rating_redeemed_coupon_count"
        const val UserSessionCount = "app_rating_user_session_count"
        const val PurchasedRewardCountForRating = "app_rating_purchased_reward_count"
        const val RequestDelayDays = "app_rating_request_delay_days"
        const val StandaloneDealsHomeTopAd = "ff_ads_standalone_deals_home_top_ad"
        /**
         * Also written as the literal "ff_ads_flyers" in featureFlags.
         */
        const val AdsInFlyers = "ff_ads_flyers"
        const val XandrInterstitialEnabled = "xandr_interstitial_enabled"
        /**
         * This key has an ff_ prefix and a different word order from the property it feeds, so it
         * must be used exactly as written.
         */
        const val XandrMidPageAdsEnabled = "ff_xandr_mid_page_enabled"
        const val InterstitialRequestTimeoutInSeconds = "xandr_interstitial_timeout_in_seconds"
        /**
         * The value is split over two lines only for length; it is one constant String.
         */
        const val InterstitialAutoCollapseTimeoutInSeconds =
            "xandr_interstitial_auto_collapse_timeout_in_seconds"
        const val WelcomeCarouselPageCountKey = "auth_welcome_carousel_page_count"
        const val ShouldUpdateAccountForAnonymous = "auth_should_update_account_for_anonymous"
        const val LinkLoyaltyAccountSuccessPageEnabled = "link_loyalty_account_success_page_enabled"
        const val LinkLoyaltyAccountSuccessPageUrl = "link_loyalty_account_success_page_url"
        const val GoogleClientId = "google_client_id"
        const val OidcProviderId = "oidc_provider_id"
        const val OidcPolicyId = "oidc_policy_id"
        const val OidcScopes = "oidc_scopes"
        const val UseFirebaseUi = "use_firebase_ui"
        const val UseAsDefaultSso = "use_as_default_sso"
        const val MagicLinkDynamicLinkDomain = "magic_link_dynamic_link_domain"
        const val FirebaseCustomAuthDomain = "firebase_custom_auth_domain"
        const val OidcClientId = "oidc_client_id"
        const val OidcRedirectUri = "oidc_redirect_uri"
        const val OidcIssuerUrl = "oidc_issuer_url"
        const val UseCustomOidc = "use_custom_oidc"
        const val OidcAuthorizationEndpoint = "oidc_authorization_endpoint"
        const val AboutLoyaltyExternalUrl = "about_loyalty_external_url"
        const val AnonymousScreenButtonOptions = "anonymous_screen_button_options"
        /**
         * Shares its name with the PhoneAuthType type; the authentication getter uses both
         * meanings in one expression.
         */
        const val PhoneAuthType = "auth_phone_auth_type"
        const val PhoneAuthVerificationCodeLength = "auth_phone_auth_verification_code_length"
    }


  /**
   * Deeplink settings have no override or remote layer. deeplinks falls back only to a
   * default-constructed DeeplinkConfiguration, and logDeeplinkEvents is copied. Inside run, the
   * right-hand names read the stored section, and the left-hand names are constructor parameters.
   */
  override val deeplinkConfiguration: DeeplinkConfiguration get() =
    appConfiguration.deeplinkConfiguration.run {
      DeeplinkConfiguration(
        deeplinks = deeplinks
          ?: DeeplinkConfiguration().deeplinks,
        logDeeplinkEvents = logDeeplinkEvents
      )
    }

  /**
   * Two divider flags, each resolved override, remote, stored. Inside run, the bare name at the
   * end of each chain is the stored section's property of the same name.
   */
  override val designStyleConfiguration: DesignStyleConfiguration
    get() = appConfiguration.designStyleConfiguration.run {
      DesignStyleConfiguration(
        showDividerForHProductCard = overrideValues["show_divider_for_h_product_card"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("show_divider_for_h_product_card") ?: showDividerForHProductCard,
        showDividerForShoppingListItem = overrideValues["show_divider_for_shopping_list_item"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("show_divider_for_shopping_list_item") ?: showDividerForShoppingListItem
      )
    }

  /**
   * Three ecomm fields are copied unchanged; the rest go through the three layers.
   * checkoutUrlDeliveryModeArgument and waysToShopString add a fourth link: a default
   * EcommConfiguration, built anew each time that link is reached.
   */
  override val ecommConfiguration: EcommConfiguration
    get() = appConfiguration.ecommConfiguration.run {
      EcommConfiguration(
        ecommEnabled = ecommEnabled,
        productCardV2Enabled = productCardV2Enabled,
        checkoutUrl = (overrideValues["ecomm_checkout_url"] as? ExternalUrl)
          ?: remoteConfigSource.getStringOrNull("ecomm_checkout_url")
            ?.let {
              try {
                // The remote checkout URL is JSON text for ExternalUrl; on any decoding exception
                // the stored checkoutUrl is used.
                Json.decodeFromString<ExternalUrl>(it)
              } catch (_: Exception) {
                null
              }
            } ?: checkoutUrl,
        addNewAddressUrl = addNewAddressUrl,
        maxCartBadgeCount = overrideValues["max_cart_badge_count"] as? Int ?: remoteConfigSource.getIntOrNull("max_cart_badge_count") ?: maxCartBadgeCount,
        isBatchItemQuantityRequestsEnabled = overrideValues["batch_item_quantity_requests_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("batch_item_quantity_requests_enabled") ?: isBatchItemQuantityRequestsEnabled,
        itemQuantityChangeProcessDelayInMs = overrideValues["item_quantity_change_process_delay_in_ms"] as? Int ?: remoteConfigSource.getIntOrNull("item_quantity_change_process_delay_in_ms") ?: itemQuantityChangeProcessDelayInMs,
        checkoutUrlDeliveryModeArgument = (overrideValues["ecomm_checkout_url_delivery_mode_argument"] as? String)
          ?: remoteConfigSource.getStringOrNull("ecomm_checkout_url_delivery_mode_argument")
          ?: checkoutUrlDeliveryModeArgument
          ?: EcommConfiguration().checkoutUrlDeliveryModeArgument,
        cartRedirectButtons = cartRedirectButtons.let {
          // first falls back through four links, ending at a default CartRedirectButtons. second
          // has no such last link and takes the stored value as is. Each button is resolved on its
          // own, so a remote value that fails to decode for one does not change the other.
          CartRedirectButtons(
            first = (overrideValues["ecomm_cart_redirect_buttons_first"] as? CartRedirectButton)
              ?: remoteConfigSource.getStringOrNull("ecomm_cart_redirect_buttons_first")
                ?.let {
                  try {
                    Json.decodeFromString<CartRedirectButton>(it)
                  } catch (_: Exception) {
                    null
                  }
                } ?: cartRedirectButtons.first
              ?: CartRedirectButtons().first,
            second = (overrideValues["ecomm_cart_redirect_buttons_second"] as? CartRedirectButton)
              ?: remoteConfigSource.getStringOrNull("ecomm_cart_redirect_buttons_second")
                ?.let {
                  try {
                    Json.decodeFromString<CartRedirectButton>(it)
                  } catch (_: Exception) {
                    null
                  }
                } ?: cartRedirectButtons.second
          )
        },
        waysToShopString = (overrideValues["ecomm_ways_to_shop"] as? String) ?: remoteConfigSource.getStringOrNull("ecomm_ways_to_shop") ?: waysToShopString
          ?: EcommConfiguration().waysToShopString,
        shopActionRequiresSelectedStore = overrideValues["ecomm_shop_action_requires_selected_store"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("ecomm_shop_action_requires_selected_store") ?: shopActionRequiresSelectedStore
      )
    }

  /**
   * Two flags, each resolved override, remote, stored, with the keys "ff_prireTix_enabled" and
   * "ff_store_locator_updates".
   */
  override val prireTixConfiguration: PrireTixConfiguration
    get() = appConfiguration.prireTixConfiguration.run {
      PrireTixConfiguration(
        prireTixEnabled = overrideValues["ff_prireTix_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("ff_prireTix_enabled") ?: prireTixEnabled,
        storeLocatorUpdatesEnabled = overrideValues["ff_store_locator_updates"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("ff_store_locator_updates") ?: storeLocatorUpdatesEnabled
      )
    }

  /**
   * No override or remote keys apply here: the home page section is copied from the stored
   * configuration, except that a null first key tile falls back to a default KeyTilesDestination's
   * first. second and third stay as stored.
   */
  override val homePageConfiguration: HomePageConfiguration
    get() = appConfiguration.homePageConfiguration.run {
      HomePageConfiguration(
        keyTilesDestination = keyTilesDestination.run {
          KeyTilesDestination(
            first = first
              ?: KeyTilesDestination().first,
            second = second,
            third = third
          )
        },
        shopValroVanUrl = shopValroVanUrl
      )
    }

  /**
   * Three inbox flags, each resolved override, remote, stored. The debug inbox flag goes through
   * the same chain as the others, with nothing limiting it to particular builds in this getter.
   */
  override val inboxConfiguration: InboxConfiguration
    get() = appConfiguration.inboxConfiguration.run {
      InboxConfiguration(
        isInboxEnabled = overrideValues["is_inbox_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("is_inbox_enabled") ?: isInboxEnabled,
        isMessageDeleteEnabled = overrideValues["is_message_delete_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("is_message_delete_enabled") ?: isMessageDeleteEnabled,
        useDebugOnlyInbox = overrideValues["use_debug_only_inbox"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("use_debug_only_inbox") ?: useDebugOnlyInbox
      )
    }

  // Builds the loyalty configuration: each value comes from the override values, else from the
  // remote config source, else from the app configuration.
  override val loyaltyConfiguration: LoyaltyConfiguration
    get() {
      // The loyalty section is assembled from six stored subsections captured up front. These
      // locals share names with builder properties, and since locals win name lookup over implicit
      // receivers, the assignments below that collide with them need this.
      val appLoyaltyConfiguration = appConfiguration.loyaltyConfiguration
      val walletConfiguration = appLoyaltyConfiguration.walletConfig
      val rewardsConfiguration = appLoyaltyConfiguration.rewardsConfiguration
      val challengesConfiguration = appLoyaltyConfiguration.challengesConfiguration
      val couponsConfiguration = appLoyaltyConfiguration.couponsConfiguration
      val rebatesConfiguration = appLoyaltyConfiguration.rebatesConfiguration
      val dealsConfiguration = appLoyaltyConfiguration.dealsConfiguration

      return LoyaltyConfigurationBuilder().apply {
        // walletConfig has no local of the same name, so it needs no this.; it receives the wallet
        // config built just below.
        walletConfig = WalletConfigBuilder().apply {
          // The wallet v2 flag uses the key "ff_walletv2_enabled"; an override must be a Boolean.
          ffWalletV2Enabled =
            overrideValues["ff_walletv2_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("ff_walletv2_enabled")
              ?: walletConfiguration.ffWalletV2Enabled
          // Each card part has four links: the override object, the remote JSON decoded with that
          // part's own serializer, the stored part, then that part of a default CardConfig. The
          // parentheses group the first three, so the last elvis applies to their combined result.
          // Parts resolve independently, so a top part that fails to decode leaves the middle part
          // unaffected.
          cardConfig = CardConfig(
            topConfig =
              (
                overrideValues["wallet_card_top"] as? CardConfig.Top
                  ?: remoteConfigSource.getStringOrNull("wallet_card_top")?.let {
                    try {
                      Json.decodeFromString(CardConfig.Top.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.topConfig
                ) ?: CardConfig().topConfig,
            middleConfig =
              (
                overrideValues["wallet_card_middle"] as? CardConfig.Middle
                  ?: remoteConfigSource.getStringOrNull("wallet_card_middle")?.let {
                    try {
                      Json.decodeFromString(CardConfig.Middle.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.middleConfig
                ) ?: CardConfig().middleConfig,
            bottomConfig =
              (
                overrideValues["wallet_card_bottom"] as? CardConfig.Bottom
                  ?: remoteConfigSource.getStringOrNull("wallet_card_bottom")?.let {
                    try {
                      Json.decodeFromString(CardConfig.Bottom.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.bottomConfig
                ) ?: CardConfig().bottomConfig,
            backgroundConfig =
              (
                overrideValues["wallet_card_background"] as? CardConfig.Background
                  ?: remoteConfigSource.getStringOrNull("wallet_card_background")?.let {
                    try {
                      Json.decodeFromString(CardConfig.Background.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.backgroundConfig
                ) ?: CardConfig().backgroundConfig,
          )
          // Anonymous-state settings have no override or remote keys. The two button options fall
          // back to a default AnonymousStateConfig when stored null, and narrativeCount is copied.
          anonymousStateConfig = AnonymousStateConfig(
            narrativeCount = walletConfiguration.anonymousStateConfig.narrativeCount,
            anonymousDialogButtonOptions = walletConfiguration.anonymousStateConfig.anonymousDialogButtonOptions
              ?: AnonymousStateConfig().anonymousDialogButtonOptions,
            anonymousScreenButtonOptions = walletConfiguration.anonymousStateConfig.anonymousScreenButtonOptions
              ?: AnonymousStateConfig().anonymousScreenButtonOptions,
          )
          // Matched by exact, case-sensitive entry name, like the rebates CTA style; a remote
          // string that matches no entry falls back to the stored orientation.
          challengesListOrientation =
            overrideValues["wallet_challenges_list_orientation"] as? WalletChallengesListOrientation
              ?: remoteConfigSource.getStringOrNull("wallet_challenges_list_orientation")?.let { orientation -> WalletChallengesListOrientation.entries.find { it.name == orientation } }
              ?: walletConfiguration.challengesListOrientation
          // An Int count. A Long or a String override under this key is skipped.
          explainerNarrativeCount =
            overrideValues["wallet_explainer_narrative_count"] as? Int
              ?: remoteConfigSource.getIntOrNull("wallet_explainer_narrative_count")
              ?: walletConfiguration.explainerNarrativeCount
          showClippedCouponsCarousel =
            overrideValues["show_clipped_coupons_carousel"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_clipped_coupons_carousel")
              ?: walletConfiguration.showClippedCouponsCarousel
          // The cast to List<WalletBottomNavigationEntry> cannot be checked because of erasure,
          // and the annotation silences the compiler's warning about it. The remote side is
          // decoded with an explicit ListSerializer wrapped around the entry serializer.
          @Suppress("UNCHECKED_CAST")
          enabledBottomNavigationEntries =
            overrideValues["wallet_enabled_bottom_navigation_entries"] as? List<WalletBottomNavigationEntry>
              ?: remoteConfigSource.getStringOrNull("wallet_enabled_bottom_navigation_entries")?.let {
                try {
                  Json.decodeFromString(ListSerializer(WalletBottomNavigationEntry.serializer()), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: walletConfiguration.enabledBottomNavigationEntries
          // The wallet's own date format key, separate from the rebates, rewards and challenges
          // ones. Each is decoded the same way but resolved on its own.
          expiryDateFormat =
            overrideValues["wallet_expiry_date_format"] as? DateFormat
              ?: remoteConfigSource.getStringOrNull("wallet_expiry_date_format")?.let {
                try {
                  Json.decodeFromString(DateFormat.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: walletConfiguration.expiryDateFormat
          // Matched by exact entry name, not decoded from JSON, so the remote value is the bare
          // name without quotes.
          loyaltyIdSymbology =
            overrideValues["wallet_loyalty_id_symbology"] as? LoyaltyIdSymbology
              ?: remoteConfigSource.getStringOrNull("wallet_loyalty_id_symbology")?.let { symbology -> LoyaltyIdSymbology.entries.find { it.name == symbology } }
              ?: walletConfiguration.loyaltyIdSymbology
          showScanOverlayCTA =
            overrideValues["show_scan_overlay_cta"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_scan_overlay_cta")
              ?: walletConfiguration.showScanOverlayCTA
          // A structured value: override object, else remote JSON decoded with its serializer,
          // else the stored image.
          bottomSegmentStaticImage =
            overrideValues["wallet_bottom_segment_static_image"] as? BottomSegmentStaticImage
              ?: remoteConfigSource.getStringOrNull("wallet_bottom_segment_static_image")?.let {
                try {
                  Json.decodeFromString(BottomSegmentStaticImage.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: walletConfiguration.bottomSegmentStaticImage
          // The prefix is a plain string taken verbatim; it is not decoded or validated here.
          barcodePrefix =
            overrideValues["barcode_prefix"] as? String
              ?: remoteConfigSource.getStringOrNull("barcode_prefix")
              ?: walletConfiguration.barcodePrefix
          usesBarcodeAlternateID =
            overrideValues["uses_barcode_alternate_id"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("uses_barcode_alternate_id")
              ?: walletConfiguration.usesBarcodeAlternateID
          sanitizeBarcodeStringForDigits =
            overrideValues["sanitize_barcode_string_for_digits"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("sanitize_barcode_string_for_digits")
              ?: walletConfiguration.sanitizeBarcodeStringForDigits

          // The no-loyalty-id settings come as a group of four: an enable flag, a time in seconds
          // and a count, both Ints, and a contact number kept as a String.
          noLoyaltyIdFeatureEnabled =
            overrideValues["no_loyalty_id_feature_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("no_loyalty_id_feature_enabled")
              ?: walletConfiguration.noLoyaltyIdFeatureEnabled

          // The override must be an Int number of seconds; nothing converts other units or types.
          noLoyaltyIdFeatureTimeInSeconds =
            overrideValues["no_loyalty_id_feature_time_in_seconds"] as? Int
              ?: remoteConfigSource.getIntOrNull("no_loyalty_id_feature_time_in_seconds")
              ?: walletConfiguration.noLoyaltyIdFeatureTimeInSeconds

          noLoyaltyIdFeatureCount =
            overrideValues["no_loyalty_id_feature_count"] as? Int
              ?: remoteConfigSource.getIntOrNull("no_loyalty_id_feature_count")
              ?: walletConfiguration.noLoyaltyIdFeatureCount

          // The contact number is a String, so digits stored as an Int are skipped and the remote
          // value is used instead.
          noLoyaltyIdFeatureContactNumber =
            overrideValues["no_loyalty_id_feature_contact_number"] as? String
              ?: remoteConfigSource.getStringOrNull("no_loyalty_id_feature_contact_number")
              ?: walletConfiguration.noLoyaltyIdFeatureContactNumber

          walletFederatedContentEnabled =
            overrideValues["wallet_federated_content_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("wallet_federated_content_enabled")
              ?: walletConfiguration.walletFederatedContentEnabled

          loyaltyIdBarcodeIsPhoneNumber =
            overrideValues["loyalty_id_barcode_is_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("loyalty_id_barcode_is_phone_number")
              ?: walletConfiguration.loyaltyIdBarcodeIsPhoneNumber
        }.build()
        // this. is required here because a local rewardsConfiguration exists: without it the
        // assignment would target the local val. Inside the inner apply, the bare
        // rewardsConfiguration on the right of each chain is that local, the stored subsection.
        this.rewardsConfiguration = RewardsConfigurationBuilder().apply {
          rewardsEnabled =
            overrideValues["rewards_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("rewards_enabled")
              ?: rewardsConfiguration.rewardsEnabled
          // The history URL is a plain String taken verbatim, unlike the ExternalUrl fields of the
          // account settings.
          rewardsHistoryUrl =
            overrideValues["rewards_history_url"] as? String
              ?: remoteConfigSource.getStringOrNull("rewards_history_url")
              ?: rewardsConfiguration.rewardsHistoryUrl
          // The rewards date format has its own key, and its remote JSON is decoded separately
          // from the other date formats.
          rewardsExpiryDateFormat =
            overrideValues["rewards_expiry_date_format"] as? DateFormat
              ?: remoteConfigSource.getStringOrNull("rewards_expiry_date_format")?.let {
                try {
                  Json.decodeFromString(DateFormat.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: rewardsConfiguration.rewardsExpiryDateFormat
          shouldShowAdditionalRewardContent =
            overrideValues["should_show_additional_reward_content"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("should_show_additional_reward_content")
              ?: rewardsConfiguration.shouldShowAdditionalRewardContent
          ffPointsHistoryEnabled =
            overrideValues["ff_points_history_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("ff_points_history_enabled")
              ?: rewardsConfiguration.ffPointsHistoryEnabled
          storeTargetedRewardsEnabled =
            overrideValues["store_targeted_rewards_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("store_targeted_rewards_enabled")
              ?: rewardsConfiguration.storeTargetedRewardsEnabled
          displayPoints =
            overrideValues["display_points"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("display_points")
              ?: rewardsConfiguration.displayPoints
          displayRewardPurchaseConfirmation =
            overrideValues["rewards_display_purchase_confirmation"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("rewards_display_purchase_confirmation")
              ?: rewardsConfiguration.displayRewardPurchaseConfirmation
        }.build()
        // Same shadowing as rewards: this. targets the builder property, and the bare
        // challengesConfiguration inside is the stored subsection.
        this.challengesConfiguration = ChallengesConfigurationBuilder().apply {
          challengesEnabled =
            overrideValues["challenges_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("challenges_enabled")
              ?: challengesConfiguration.challengesEnabled
          expiryDateFormat =
            overrideValues["challenges_expiry_date_format"] as? DateFormat
              ?: remoteConfigSource.getStringOrNull("challenges_expiry_date_format")?.let {
                try {
                  Json.decodeFromString(DateFormat.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: challengesConfiguration.expiryDateFormat
          promptForLoginBeforeNavigating =
            overrideValues["prompt_for_login_before_navigating"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("prompt_for_login_before_navigating")
              ?: challengesConfiguration.promptForLoginBeforeNavigating
          // The key "show_receipt_scan" feeds the property showBraleVo; mutableConfigs lists it
          // under the key.
          showBraleVo =
            overrideValues["show_receipt_scan"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_receipt_scan")
              ?: challengesConfiguration.showBraleVo
          storeTargetedChallengesEnabled =
            overrideValues["store_targeted_challenges_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("store_targeted_challenges_enabled")
              ?: challengesConfiguration.storeTargetedChallengesEnabled
          showNearbyParticipantStores =
            overrideValues["challenges_show_nearby_participant_stores"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("challenges_show_nearby_participant_stores")
              ?: challengesConfiguration.showNearbyParticipantStores
          // Copied from the stored subsection; no key can change it.
          showChallengesValroVan = challengesConfiguration.showChallengesValroVan
          promptForPhoneNumber =
            overrideValues["prompt_for_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("prompt_for_phone_number")
              ?: challengesConfiguration.promptForPhoneNumber
          showAndEditPhoneNumber =
            overrideValues["challenges_show_and_edit_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("challenges_show_and_edit_phone_number")
              ?: challengesConfiguration.showAndEditPhoneNumber
          // Copied as stored; no key applies.
          showPointsTotal = challengesConfiguration.showPointsTotal
        }.build()
        // Same this. pattern as the other loyalty subsections; every flag below except three
        // copied styles goes through override, remote, stored.
        this.couponsConfiguration = CouponsConfigurationBuilder().apply {
          couponsEnabled =
            overrideValues["coupons_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_enabled")
              ?: couponsConfiguration.couponsEnabled
          showScanBarcode =
            overrideValues["show_scan_barcode"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_scan_barcode")
              ?: couponsConfiguration.showScanBarcode
          showSearchOnCouponCategoryMenu =
            overrideValues["show_search_on_coupon_category_menu"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_search_on_coupon_category_menu")
              ?: couponsConfiguration.showSearchOnCouponCategoryMenu
          showSearchOnCouponCategoryList =
            overrideValues["show_search_on_coupon_category_list"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_search_on_coupon_category_list")
              ?: couponsConfiguration.showSearchOnCouponCategoryList
          // These three card and date settings are copied from the stored subsection, so no
          // override or remote key changes them.
          listCouponCardStyle = couponsConfiguration.listCouponCardStyle
          detailsCouponCardStyle = couponsConfiguration.detailsCouponCardStyle
          couponsExpiryDateFormat = couponsConfiguration.couponsExpiryDateFormat
          qualifyingProductsEnabled =
            overrideValues["coupons_qualifying_products_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_qualifying_products_enabled")
              ?: couponsConfiguration.qualifyingProductsEnabled
          promptForStoreSelection =
            overrideValues["ff_coupons_prompt_for_store_selection"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("ff_coupons_prompt_for_store_selection")
              ?: couponsConfiguration.promptForStoreSelection
          allCouponsBatchingRequestEnabled =
            overrideValues["coupons_allcoupons_batching_request_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_allcoupons_batching_request_enabled")
              ?: couponsConfiguration.allCouponsBatchingRequestEnabled
          enableIbotta =
            overrideValues["coupons_enable_ibotta"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_enable_ibotta")
              ?: couponsConfiguration.enableIbotta
          hideEmptyCouponCategories =
            overrideValues["coupons_hide_empty_categories_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_hide_empty_categories_enabled")
              ?: couponsConfiguration.hideEmptyCouponCategories
        }.build()
        // mapToRebatesConfiguration receives the local rebatesConfiguration, the stored
        // subsection, because inside apply the local wins name lookup over the builder's property.
        // The explicit this. is what assigns the builder.
        this.rebatesConfiguration = mapToRebatesConfiguration(rebatesConfiguration)
        // These two deals keys feed the loyalty section only. The separate dealsConfiguration
        // getter of this class reads different keys from a different stored section.
        this.dealsConfiguration = DealsConfiguration(
          showAndEditPhoneNumber =
            overrideValues["deals_show_and_edit_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("deals_show_and_edit_phone_number")
              ?: dealsConfiguration.showAndEditPhoneNumber,
          cpgOffersShowAndEditPhoneNumber =
            overrideValues["cpg_offers_show_and_edit_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("cpg_offers_show_and_edit_phone_number")
              ?: dealsConfiguration.cpgOffersShowAndEditPhoneNumber,
        )
      }.build()
    }



    /**
     * Package metadata has no override or remote layer. Three nullable fields fall back to a
     * default PackageConfiguration, built anew for each null field, and the other three are
     * copied.
     */
    override val packageConfiguration: PackageConfiguration
        get() {
            val config = appConfiguration.packageConfiguration
            return PackageConfiguration(
                appName = config.appName ?: PackageConfiguration().appName,
                appId = config.appId ?: PackageConfiguration().appId,
                versionString = config.versionString ?: PackageConfiguration().versionString,
                versionCode = config.versionCode,
                isInternalBuild = config.isInternalBuild,
                appStoreId = config.appStoreId,
            )
        }

    /**
     * Platform and OS version are copied, each falling back to a default PlatformConfiguration
     * when stored null; no key overrides them.
     */
    override val platformConfiguration: PlatformConfiguration
        get() {
            val config = appConfiguration.platformConfiguration
            return PlatformConfiguration(
                platform = config.platform ?: PlatformConfiguration().platform,
                osVersion = config.osVersion ?: PlatformConfiguration().osVersion,
            )
        }

    /**
     * Scan settings use the three layers, and the capture count ends at a fourth link from a
     * default ScanConfiguration.
     */
    override val scanConfiguration: ScanConfiguration
        get() {
            val config = appConfiguration.scanConfiguration
            // The is check gives the same result as an as? Boolean cast: any other type, or no
            // value, leaves scanEnabled null.
            val overrideValue = overrideValues["scan_enabled"]
            val scanEnabled = if (overrideValue is Boolean) overrideValue else null
            // maxReceiptCaptures matches the remote string against MaxScanNumber entry names
            // exactly, then falls back to the stored value, then to a default. The parentheses
            // group override and remote, so the stored value is reached only when both are null.
            return ScanConfiguration(
                scanEnabled = scanEnabled ?: remoteConfigSource.getBooleanOrNull("scan_enabled")
                    ?: config.scanEnabled,
                maxReceiptCaptures = (
                    overrideValues["scan_max_receipt_captures"] as? MaxScanNumber? ?: remoteConfigSource.getStringOrNull(
                        "scan_max_receipt_captures",
                    )
                        ?.let { captures ->
                            MaxScanNumber.entries.find { it.name == captures }
                        }
                    ) ?: config.maxReceiptCaptures
                    ?: ScanConfiguration().maxReceiptCaptures,
            )
        }

    /**
     * Order settings are copied from the stored section, and each null field is replaced by the
     * matching field of a default OrderConfiguration; no key overrides them.
     */
    override val orderConfiguration: OrderConfiguration
        get() {
            val config = appConfiguration.orderConfiguration
            return OrderConfiguration(
                cardListId = config.cardListId ?: OrderConfiguration().cardListId,
                imageHost = config.imageHost ?: OrderConfiguration().imageHost,
                imagePath = config.imagePath ?: OrderConfiguration().imagePath,
                pickUpConfiguration = config.pickUpConfiguration ?: OrderConfiguration().pickUpConfiguration,
                deliveryConfiguration = config.deliveryConfiguration ?: OrderConfiguration().deliveryConfiguration,
                groceryDeliveryConfiguration = config.groceryDeliveryConfiguration
                    ?: OrderConfiguration().groceryDeliveryConfiguration,
            )
        }

    /**
     * Navigation contexts resolve in four links: override list, remote JSON array, stored list,
     * then a default NavigationConfiguration's list.
     */
    override val navigationConfiguration: NavigationConfiguration
        get() {
            val config = appConfiguration.navigationConfiguration
            val overrideValue = overrideValues["navigation_bottom_tab_navigation_contexts"]
            // is List<*> proves only that the value is a List; the element type is not checked. An
            // override under this key must be a List of Strings, because the elements are only
            // cast when something reads them as String.
            val bottomTabNavigationContexts = if (overrideValue is List<*>) {
                overrideValue as List<String>
            } else {
                null
            }
            return NavigationConfiguration(
                bottomTabNavigationContexts = bottomTabNavigationContexts
                    ?: remoteConfigSource.getStringOrNull("navigation_bottom_tab_navigation_contexts")?.let {
                        // Decoding needs a JSON array of strings; any exception, such as from an
                        // array of numbers, yields null, and the stored list is used.
                        try {
                            Json.decodeFromString<List<String>>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: config.bottomTabNavigationContexts
                    ?: NavigationConfiguration().bottomTabNavigationContexts,
            )
        }

    /**
     * The four deals-tab flags each resolve override, remote, stored. These keys do not appear
     * among mutableConfigs' entries, so only a caller that knows the key string can override them.
     */
    override val dealsConfiguration: DealsConfiguration
        get() {
            val config = appConfiguration.dealsConfiguration

            val deals = overrideValues["deals_tab_deals_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("deals_tab_deals_enabled")
                ?: config.dealsTabDealsEnabled

            val personalisedOffers =
                overrideValues["deals_tab_personalised_offers_enabled"] as? Boolean
                    ?: remoteConfigSource.getBooleanOrNull("deals_tab_personalised_offers_enabled")
                    ?: config.dealsTabPersonalisedOffersEnabled

            val stamps = overrideValues["deals_tab_stamps_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("deals_tab_stamps_enabled")
                ?: config.dealsTabStampsEnabled

            val recentlyViewed = overrideValues["deals_tab_recently_viewed_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("deals_tab_recently_viewed_enabled")
                ?: config.dealsTabRecentlyViewedEnabled

            return DealsConfiguration(
                dealsTabDealsEnabled = deals,
                dealsTabPersonalisedOffersEnabled = personalisedOffers,
                dealsTabStampsEnabled = stamps,
                dealsTabRecentlyViewedEnabled = recentlyViewed,
            )
        }

    /**
     * A single flag, resolved like the others. Its key is not among mutableConfigs' entries.
     */
    override val storeConfiguration: StoreConfiguration
        get() {
            val config = appConfiguration.storeConfiguration

            val storeFeatureDisabled = overrideValues["store_feature_disabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("store_feature_disabled")
                ?: config.storeFeatureDisabled

            return StoreConfiguration(storeFeatureDisabled = storeFeatureDisabled)
        }

    /**
     * Link-routing settings: two flags, two string lists and a nested configuration built by
     * getAppsFlyerConfiguration.
     */
    override val tordaTecConfiguration: TordaTecConfiguration
        get() {
            val config = appConfiguration.tordaTecConfiguration

            val oneLinkFormatEnabled = overrideValues["onelink_format_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("onelink_format_enabled")
                ?: config.oneLinkFormatEnabled

            // As with the other list overrides, as? List<String> checks only that the value is a
            // List. The remote value must be a JSON array of strings; a failure to decode falls
            // back to the stored hosts.
            val hosts = overrideValues["routing_link_hosts"] as? List<String>
                ?: remoteConfigSource.getStringOrNull("routing_link_hosts")?.let {
                    try {
                        Json.decodeFromString<List<String>>(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?: config.hosts

            // Deeplink schemes follow the same list rules as the hosts, under their own key.
            val deeplinkSchemes = overrideValues["routing_link_deeplink_schemes"] as? List<String>
                ?: remoteConfigSource.getStringOrNull("routing_link_deeplink_schemes")?.let {
                    try {
                        Json.decodeFromString<List<String>>(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?: config.deeplinkSchemes

            val logEvents = overrideValues["routing_link_log_events"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("routing_link_log_events")
                ?: config.logEvents

            // The nested configuration is resolved by a helper that receives the stored section
            // and reads its nested part itself.
            val appsFlyerTordaTecConfiguration = getAppsFlyerConfiguration(config)

            // The locals share names with builder properties, so this. is needed on each left
            // side.
            return TordaTecConfigurationBuilder().apply {
                this.oneLinkFormatEnabled = oneLinkFormatEnabled
                this.hosts = hosts
                this.deeplinkSchemes = deeplinkSchemes
                this.logEvents = logEvents
                this.appsFlyerTordaTecConfiguration = appsFlyerTordaTecConfiguration
            }.build()
        }

    /**
     * Called only from the tordaTecConfiguration getter. Each of its two strings goes through
     * override, remote and stored values, and the nested default below is used only after all
     * three are null.
     */
    private fun getAppsFlyerConfiguration(config: TordaTecConfiguration): AppsFlyerTordaTecConfiguration {
        val appsFlyerConfig = config.appsFlyerTordaTecConfiguration

        // The key names a subdomain while the field is a base URL. The string is stored in that
        // field verbatim, with no URL building.
        val appsFlyerBaseUrl = overrideValues["appsflyer_subdomain"] as? String
            ?: remoteConfigSource.getStringOrNull("appsflyer_subdomain")
            ?: appsFlyerConfig.appsFlyerBaseUrl

        val appsFlyerTemplateId = overrideValues["appsflyer_template_id"] as? String
            ?: remoteConfigSource.getStringOrNull("appsflyer_template_id")
            ?: appsFlyerConfig.appsFlyerTemplateId

        // If the override, remote and app configuration are all null, the values of a
        // default-constructed AppsFlyerTordaTecConfiguration are used.
        return AppsFlyerTordaTecConfiguration(
            appsFlyerBaseUrl = appsFlyerBaseUrl ?: AppsFlyerTordaTecConfiguration().appsFlyerBaseUrl,
            appsFlyerTemplateId = appsFlyerTemplateId ?: AppsFlyerTordaTecConfiguration().appsFlyerTemplateId,
        )
    }

    /**
     * Nav tiles resolve in four links: override list, remote JSON array, stored list, then a
     * default DalreRoMenuConfiguration's list.
     */
    override val dalreRoMenuConfiguration: DalreRoMenuConfiguration
        get() {
            val config = appConfiguration.dalreRoMenuConfiguration
            // as? List<NavTileType> checks only that the value is a List, so a List of other
            // elements also passes this cast.
            val dalreRoFromOverride = overrideValues["nav_tiles_menu_nav_tiles"] as? List<NavTileType>
            val dalreRoFromConfig = (
                if (dalreRoFromOverride == null) {
                    // The remote read happens before the try, so only decoding is guarded. A null
                    // remote string makes let skip, which yields null.
                    val dalreRoJsonList = remoteConfigSource.getStringOrNull("nav_tiles_menu_nav_tiles")
                    try {
                        dalreRoJsonList?.let {
                            Json.decodeFromString<List<NavTileType>>(it)
                        }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    dalreRoFromOverride
                }
                ) ?: config.dalreRo
            // The last elvis covers the case where the stored dalreRo is null as well.
            return DalreRoMenuConfiguration(
                dalreRo = dalreRoFromConfig ?: DalreRoMenuConfiguration().dalreRo,
            )
        }

    /**
     * Product settings: plain flags, an id string and a preview size resolved through the three
     * layers, plus a nested flag-icon configuration built first.
     */
    override val productsConfiguration: ProductsConfiguration
        get() {
            val config = appConfiguration.productsConfiguration

            val productPricingEnabled = overrideValues["products_product_pricing_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("products_product_pricing_enabled")
                ?: config.productPricingEnabled

            val qualifyingCouponsEnabled = overrideValues["qualifying_coupons_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("qualifying_coupons_enabled")
                ?: config.qualifyingCouponsEnabled

            val qualifyingRebatesEnabled = overrideValues["qualifying_rebates_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("qualifying_rebates_enabled")
                ?: config.qualifyingRebatesEnabled

            val productEligibilitiesEnabled = overrideValues["product_eligibilities_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_eligibilities_enabled")
                ?: config.productEligibilitiesEnabled

            val productCategoryMenuNodeId = overrideValues["product_category_menu_node_id"] as? String
                ?: remoteConfigSource.getStringOrNull("product_category_menu_node_id")
                ?: config.productCategoryMenuNodeId

            // The preview size must be an Int override; nothing in this getter limits its range.
            val productCategoryPreviewSize = overrideValues["product_category_preview_size"] as? Int
                ?: remoteConfigSource.getIntOrNull("product_category_preview_size")
                ?: config.productCategoryPreviewSize

            // The four flag-icon flags below fall back to this stored nested configuration, not to
            // fields of the products section itself.
            val productFlagIconConfig = config.flagIconConfiguration

            val productSaleFlagIconEnabled = overrideValues["product_sale_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_sale_flag_icon_enabled")
                ?: productFlagIconConfig.productSaleFlagIconEnabled

            val productLoyaltyFlagIconEnabled = overrideValues["product_loyalty_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_loyalty_flag_icon_enabled")
                ?: productFlagIconConfig.productLoyaltyFlagIconEnabled

            val productCurrencyFlagIconEnabled = overrideValues["product_currency_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_currency_flag_icon_enabled")
                ?: productFlagIconConfig.productCurrencyFlagIconEnabled

            val productAttributeFlagIconEnabled = overrideValues["product_attribute_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_attribute_flag_icon_enabled")
                ?: productFlagIconConfig.productAttributeFlagIconEnabled

            // The nested builder is filled and built before the products builder, since the
            // products builder takes the finished object.
            val flagIconConfiguration = FlagIconConfigurationBuilder().apply {
                this.productSaleFlagIconEnabled = productSaleFlagIconEnabled
                this.productLoyaltyFlagIconEnabled = productLoyaltyFlagIconEnabled
                this.productCurrencyFlagIconEnabled = productCurrencyFlagIconEnabled
                this.productAttributeFlagIconEnabled = productAttributeFlagIconEnabled
            }.build()

            // The key says "batched" while the property says "BatchingEnabled"; lookups must use
            // the key string as written.
            val productSearchCategoryBatchingEnabled =
                overrideValues["product_search_category_batched"] as? Boolean
                    ?: remoteConfigSource.getBooleanOrNull("product_search_category_batched")
                    ?: config.productSearchCategoryBatchingEnabled

            val interactiveContentEnabled = overrideValues["interactive_content_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("interactive_content_enabled")
                ?: config.interactiveContentEnabled

            val productFilteringEnabled = overrideValues["product_filtering_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_filtering_enabled")
                ?: config.productFilteringEnabled

            val productPriceHighlightedEnabled = overrideValues["product_price_highlighted_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_price_highlighted_enabled")
                ?: config.productPriceHighlightedEnabled

            // The locals share names with builder properties, so this. is needed on each left
            // side.
            return ProductsConfigurationBuilder().apply {
                this.productPricingEnabled = productPricingEnabled
                this.qualifyingCouponsEnabled = qualifyingCouponsEnabled
                this.qualifyingRebatesEnabled = qualifyingRebatesEnabled
                this.productEligibilitiesEnabled = productEligibilitiesEnabled
                this.productCategoryMenuNodeId = productCategoryMenuNodeId
                this.productCategoryPreviewSize = productCategoryPreviewSize
                this.flagIconConfiguration = flagIconConfiguration
                this.productSearchCategoryBatchingEnabled = productSearchCategoryBatchingEnabled
                this.interactiveContentEnabled = interactiveContentEnabled
                this.productFilteringEnabled = productFilteringEnabled
                this.productPriceHighlightedEnabled = productPriceHighlightedEnabled
            }.build()
        }

    /**
     * Rebuilds featureFlagsMap from appConfiguration's internal feature-flag JSON, which must be a
     * JSON object whose values are all booleans. It reads the appConfiguration current at call
     * time, so a later swap of appConfiguration needs another call to show up in the map.
     */
    override fun fetchAppConfigurationValues() {
        // Clearing first means the map never mixes flags from two fetches; it also means that the
        // map is left empty if parsing fails below.
        featureFlagsMap.clear()
        val featureFlagsJson = appConfiguration.internalFeatureFlagsConfiguration.featureFlags
        // isNullOrEmpty skips parsing for a null or empty value, which leaves the map empty.
        if (!featureFlagsJson.isNullOrEmpty()) {
            // parseToJsonElement throws on malformed text, and .jsonObject throws when the top
            // level is an array or a primitive. Neither exception is caught here, so it leaves
            // this method with the map already cleared.
            val flagsMap: JsonObject = Json.parseToJsonElement(featureFlagsJson).jsonObject
            // Entries are stored in the object's order. jsonPrimitive throws for a nested object
            // or array, and boolean throws for a primitive such as 1, so entries stored before the
            // bad one stay in the map. Example: {"a":true,"b":false} stores a as true and b as
            // false.
            flagsMap.forEach { (key: String, value: JsonElement) ->
                featureFlagsMap[key] = value.jsonPrimitive.boolean
            }
        }
    }



    /**
     * SDK settings are mostly copied. Only enable flags go through override, remote and stored
     * values, and each optional SDK config exists only when the stored config and its key are both
     * present.
     */
    override val sdkConfiguration: SdkConfiguration
        get() {
            val appSdkConfig = appConfiguration.sdkConfiguration
            // A null stored config gives null. Otherwise the enabled flag resolves through the
            // three layers, but the result is still null when the stored key is null. Example: a
            // null key with an override of true for "new_relic_enabled" still yields no config,
            // and mutableConfigs then reports null for that flag.
            val newRelicConfig: NewRelicSdkConfig? =
                appSdkConfig.newRelicConfig?.let {
                    // The key is taken before the flag is resolved, but it is checked only at the
                    // end, so the flag lookups run even when the config will be dropped.
                    val key = it.key
                    val enabled =
                        overrideValues.getBoolean("new_relic_enabled")
                            ?: remoteConfigSource.getBooleanOrNull("new_relic_enabled")
                            ?: it.isEnabled
                    // Without a key there is no New Relic config
                    key?.let { newRelicKey ->
                        NewRelicSdkConfig(
                            key = newRelicKey,
                            isEnabled = enabled,
                        )
                    }
                }

            // The optional config resolved above is assigned here; the rest of the block builds or
            // copies the others.
            return SdkConfigurationBuilder().apply {
                this.newRelicConfig = newRelicConfig

                // This config is always built: its key is copied as stored, and only its enabled
                // flag takes an override or a remote value.
                amplitudeConfig =
                    AmplitudeSdkConfig(
                        key = appSdkConfig.amplitudeConfig.key,
                        enabled =
                            overrideValues.getBoolean("amplitude_enabled")
                                ?: remoteConfigSource.getBooleanOrNull("amplitude_enabled")
                                ?: appSdkConfig.amplitudeConfig.enabled,
                    )

                // Copied as stored; no key overrides it.
                oneSignalConfig = appSdkConfig.oneSignalConfig

                // Same rule as the config resolved before the builder: a null stored config or a
                // null app id gives null, whatever the override says.
                embraceConfig =
                    appSdkConfig.embraceConfig?.let {
                        val appId = it.appId
                        val enabled =
                            overrideValues.getBoolean("embrace_enabled")
                                ?: remoteConfigSource.getBooleanOrNull("embrace_enabled")
                                ?: it.isEnabled
                        // Without an app id there is no Embrace config
                        appId?.let { embraceAppId ->
                            EmbraceSdkConfig(
                                appId = embraceAppId,
                                isEnabled = enabled,
                            )
                        }
                    }
                // These configs pass through unchanged from the stored SDK section; no override or
                // remote key touches them.
                postHogConfig = appSdkConfig.postHogConfig
                bloomreachConfig = appSdkConfig.bloomreachConfig
                airshipConfig = appSdkConfig.airshipConfig
                googlePlacesSdkConfig = appSdkConfig.googlePlacesSdkConfig
                requestlyConfig = appSdkConfig.requestlyConfig
                appsFlyerConfig = appSdkConfig.appsFlyerConfig

                // Rebuilt field by field, each copied from the stored SDK config, so no override
                // or remote value reaches any of them.
                xandrSdkConfig =
                    XandrSdkConfig(
                        key = appSdkConfig.xandrSdkConfig.key,
                        preCacheContent = appSdkConfig.xandrSdkConfig.preCacheContent,
                        preCacheMraidSupports =
                            appSdkConfig.xandrSdkConfig.preCacheMraidSupports,
                        showVideoClickThroughControl =
                            appSdkConfig.xandrSdkConfig.showVideoClickThroughControl,
                        showVideoTopBar =
                            appSdkConfig.xandrSdkConfig.showVideoTopBar,
                        showVideoAdText =
                            appSdkConfig.xandrSdkConfig.showVideoAdText,
                        showVideoVolumeControl =
                            appSdkConfig.xandrSdkConfig.showVideoVolumeControl,
                        showVideoSkipButton =
                            appSdkConfig.xandrSdkConfig.showVideoSkipButton,
                        showVideoFullScreenButton =
                            appSdkConfig.xandrSdkConfig.showVideoFullScreenButton,
                    )

                // A null API key drops the whole config, even when a notice id is present.
                // noticeId is copied unchanged, and only the enabled flag resolves through the
                // three layers.
                didomiSdkConfig =
                    appSdkConfig.didomiSdkConfig?.let {
                        val apiKey = it.apiKey
                        val noticeId = it.noticeId
                        val enabled =
                            overrideValues.getBoolean("didomi_isEnabled")
                                ?: remoteConfigSource.getBooleanOrNull("didomi_isEnabled")
                                ?: it.isEnabled
                        // Without an API key there is no Didomi config
                        apiKey?.let { didomiApiKey ->
                            DidomiSdkConfig(
                                apiKey = didomiApiKey,
                                noticeId = noticeId,
                                isEnabled = enabled,
                            )
                        }
                    }
            }.build()
        }

    /**
     * The annotation covers the unchecked List cast of the override in this getter.
     */
    @Suppress("UNCHECKED_CAST")
    override val searchConfiguration: SearchConfiguration
        get() {
            val config = appConfiguration.searchConfiguration
            // The override must be a List of SupportedSearchType; a remote JSON array that fails
            // to decode falls back to the stored list, and a null stored list to the default
            // below.
            val supportSearchTypes =
                (overrideValues["search_supported_search_types"] as? List<SupportedSearchType>)
                    ?: remoteConfigSource.getStringOrNull("search_supported_search_types")?.let {
                        // A remote value that is not a valid JSON list is ignored
                        try {
                            Json.decodeFromString<List<SupportedSearchType>>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: config.supportSearchTypes
            // The two search flags are resolved inline in the constructor call, each override,
            // remote, stored.
            return SearchConfiguration(
                supportSearchTypes = supportSearchTypes ?: SearchConfiguration().supportSearchTypes,
                availableAtYourStoreFilterIsEnabled =
                    overrideValues.getBoolean("search_available_at_store_filter_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("search_available_at_store_filter_enabled")
                        ?: config.availableAtYourStoreFilterIsEnabled,
                nextGenSearchEnabled =
                    overrideValues.getBoolean("ff_next_gen_search_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("ff_next_gen_search_enabled")
                        ?: config.nextGenSearchEnabled,
            )
        }

    override val serviceEnvironmentConfiguration: ServiceEnvironmentConfiguration
        get() {
            // Only the base URLs have overrides ("service_base_url" and "ads_base_url": the backend
            // that this machine runs, for a try or a test); no remote key applies here. Each null field
            // takes the value from a freshly built default ServiceEnvironmentConfiguration.
            appConfiguration.serviceEnvironmentConfiguration.let {
                // The return inside let leaves the getter directly; let only gives the stored
                // section the name it.
                return ServiceEnvironmentConfiguration(
                    baseUrl = overrideValues.getString("service_base_url") ?: it.baseUrl ?: ServiceEnvironmentConfiguration().baseUrl,
                    adsBaseUrl = overrideValues.getString("ads_base_url") ?: it.adsBaseUrl ?: ServiceEnvironmentConfiguration().adsBaseUrl,
                    analyticsBaseUrl = it.analyticsBaseUrl ?: ServiceEnvironmentConfiguration().analyticsBaseUrl,
                    type = it.type ?: ServiceEnvironmentConfiguration().type,
                    staticContentBaseUrl = it.staticContentBaseUrl ?: ServiceEnvironmentConfiguration().staticContentBaseUrl,
                )
            }
        }

    /**
     * Shopping-list flags. The two resolved first and the two resolved inside the builder follow
     * the same three-layer chain.
     */
    override val shoppingListConfiguration: ShoppingListConfiguration
        get() {
            val config = appConfiguration.shoppingListConfiguration
            val shoppingListEnabled =
                overrideValues.getBoolean("shopping_list_enabled")
                    ?: remoteConfigSource.getBooleanOrNull("shopping_list_enabled")
                    ?: config.isShoppingListEnabled

            val reorderEnabled =
                overrideValues.getBoolean("is_reorder_enabled")
                    ?: remoteConfigSource.getBooleanOrNull("is_reorder_enabled")
                    ?: config.isReorderEnabled

            // this. is needed for the two fields whose names equal the locals; the other two have
            // no locals, but keep this. the same way.
            return ShoppingListConfigurationBuilder().apply {
                this.shoppingListEnabled = shoppingListEnabled
                this.reorderEnabled = reorderEnabled
                this.quantityStepperEnabled =
                    overrideValues.getBoolean("ff_shopping_list_quantity_stepper_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("ff_shopping_list_quantity_stepper_enabled")
                        ?: config.isQuantityStepperEnabled
                this.shoppingListCircularOfferEnabled =
                    overrideValues.getBoolean("shopping_list_circular_offer_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("shopping_list_circular_offer_enabled")
                        ?: config.isShoppingListCircularOfferEnabled
            }.build()
        }

    /**
     * Inside the builder's apply, the builder is the nearest receiver, so the stored section's
     * fields are read through this@with. A bare name that matches a builder property, such as
     * showStoreNameInSearchResults, would read the builder's own field instead.
     */
    override val storeLocatorConfiguration: StoreLocatorConfiguration
        get() {
            with(appConfiguration.storeLocatorConfiguration) {
                return StoreLocatorConfigurationBuilder().apply {
                    showStoreNameInSearchResults = overrideValues.getBoolean("show_store_name_in_search_results")
                        ?: remoteConfigSource.getBooleanOrNull("show_store_name_in_search_results")
                        ?: this@with.showStoreNameInSearchResults
                    // The key is "default_zoom", the stored field is defaultZoom, and the builder
                    // field is zoomLevel; all three names have to be kept in step when any of them
                    // changes.
                    zoomLevel = overrideValues.getInt("default_zoom")
                        ?: remoteConfigSource.getIntOrNull("default_zoom")
                        ?: this@with.defaultZoom
                    // Coordinates are Doubles on both sides: an override must be a Double such as
                    // 45.0, and the remote side uses getDoubleOrNull.
                    latitude = overrideValues.getDouble("default_map_initial_latitude")
                        ?: remoteConfigSource.getDoubleOrNull("default_map_initial_latitude")
                        ?: this@with.defaultMapInitLatitude
                    longitude = overrideValues.getDouble("default_map_initial_longitude")
                        ?: remoteConfigSource.getDoubleOrNull("default_map_initial_longitude")
                        ?: this@with.defaultMapInitialLongitude
                    // Copied as stored; no key overrides it.
                    requiredBeforeSignIn = this@with.requiredBeforeSignIn
                    storeAutoCompleteEnabled = overrideValues.getBoolean("store_auto_complete_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("store_auto_complete_enabled")
                        ?: this@with.storeAutoCompleteEnabled
                    storeAutoCompleteMinimumCharacter = overrideValues.getInt("store_auto_complete_minimum_character")
                        ?: remoteConfigSource.getIntOrNull("store_auto_complete_minimum_character")
                        ?: this@with.storeAutoCompleteMinimumCharacter
                }.build()
            }
        }

    /**
     * taxonomyId resolves in four links, ending at a default TaxonomyConfiguration; taxonomyNodeId
     * is copied. There is no builder here, so this@with is only explicit, not needed.
     */
    override val taxonomyConfiguration: TaxonomyConfiguration
        get() {
            with(appConfiguration.taxonomyConfiguration) {
                return TaxonomyConfiguration(
                    taxonomyId =
                        overrideValues.getString("taxonomy_id")
                            ?: remoteConfigSource.getStringOrNull("taxonomy_id")
                            ?: this@with.taxonomyId
                            ?: TaxonomyConfiguration().taxonomyId,
                    taxonomyNodeId = this@with.taxonomyNodeId,
                )
            }
        }

    /**
     * Telemetry settings: the enable flag, batch size and timeout resolve through the three
     * layers, and the feature-flag check requirement is copied.
     */
    override val telemetryConfiguration: TelemetryConfiguration
        get() {
            with(appConfiguration.telemetryConfiguration) {
                // timeoutInMs is a Long on every layer: a Long override, getLongOrNull remotely,
                // then the stored Long. An Int override of 500 is skipped, while 500L is taken.
                return TelemetryConfiguration(
                    swiftlyTelemetryEnabled =
                        overrideValues.getBoolean("swiftly_telemetry_enabled")
                            ?: remoteConfigSource.getBooleanOrNull("swiftly_telemetry_enabled")
                            ?: this@with.swiftlyTelemetryEnabled,
                    requiresInternalFeatureFlagCheck = this@with.requiresInternalFeatureFlagCheck,
                    batchSize =
                        overrideValues.getInt("batch_size")
                            ?: remoteConfigSource.getIntOrNull("batch_size")
                            ?: this@with.batchSize,
                    timeoutInMs =
                        overrideValues.getLong("timeout_in_ms")
                            ?: remoteConfigSource.getLongOrNull("timeout_in_ms")
                            ?: this@with.timeoutInMs,
                )
            }
        }

    /**
     * Tenant ids and environment are copied, each falling back to a default TenantConfiguration
     * when stored null; no key overrides them.
     */
    override val tenantConfiguration: TenantConfiguration
        get() {
            with(appConfiguration.tenantConfiguration) {
                return TenantConfiguration(
                    siteId = siteId ?: TenantConfiguration().siteId,
                    bannerId = bannerId ?: TenantConfiguration().bannerId,
                    serviceEnvironment = serviceEnvironment ?: TenantConfiguration().serviceEnvironment,
                )
            }
        }

    // Each entry holds the config key, its value type, the current value and, for lists, the element type.
    public fun mutableConfigs(): List<Quadruple<String, KClass<out Any>, Any?, KClass<out Any>?>> = listOf(
        Quadruple("ff_prireTix_enabled", Boolean::class, prireTixConfiguration.prireTixEnabled, null),
        Quadruple("ff_store_locator_updates", Boolean::class, prireTixConfiguration.storeLocatorUpdatesEnabled, null),
        Quadruple("shopping_list_enabled", Boolean::class, shoppingListConfiguration.isShoppingListEnabled, null),
        Quadruple("is_reorder_enabled", Boolean::class, shoppingListConfiguration.isReorderEnabled, null),
        Quadruple("ff_shopping_list_quantity_stepper_enabled", Boolean::class, shoppingListConfiguration.isQuantityStepperEnabled, null),
        Quadruple("shopping_list_circular_offer_enabled", Boolean::class, shoppingListConfiguration.isShoppingListCircularOfferEnabled, null),
        Quadruple("auth_phone_auth_type", PhoneAuthType::class, authenticationConfiguration.phoneAuthConfiguration.phoneAuthType, null),
        Quadruple("auth_phone_auth_verification_code_length", Int::class, authenticationConfiguration.phoneAuthConfiguration.verificationCodeLength, null),
        Quadruple("auth_welcome_carousel_page_count", Int::class, authenticationConfiguration.welcomeCarouselPageCount, null),
        Quadruple("auth_should_update_account_for_anonymous", Boolean::class, authenticationConfiguration.shouldUpdateAccountForAnonymous, null),
        Quadruple("google_client_id", String::class, authenticationConfiguration.ssoConfiguration.googleClientId, null),
        Quadruple("oidc_provider_id", String::class, authenticationConfiguration.ssoConfiguration.oidcProviderId, null),
        Quadruple("oidc_policy_id", String::class, authenticationConfiguration.ssoConfiguration.oidcPolicyId, null),
        Quadruple("oidc_scopes", String::class, authenticationConfiguration.ssoConfiguration.oidcScopesString, null),
        Quadruple("use_firebase_ui", Boolean::class, authenticationConfiguration.ssoConfiguration.useFirebaseUI, null),
        Quadruple("use_as_default_sso", String::class, authenticationConfiguration.ssoConfiguration.useAsDefaultSsoString, null),
        Quadruple("magic_link_dynamic_link_domain", String::class, authenticationConfiguration.ssoConfiguration.magicLinkDynamicLinkDomain, null),
        Quadruple("firebase_custom_auth_domain", String::class, authenticationConfiguration.ssoConfiguration.customAuthDomain, null),
        Quadruple("oidc_client_id", String::class, authenticationConfiguration.ssoConfiguration.oidcClientId, null),
        Quadruple("oidc_redirect_uri", String::class, authenticationConfiguration.ssoConfiguration.oidcRedirectUri, null),
        Quadruple("oidc_issuer_url", String::class, authenticationConfiguration.ssoConfiguration.oidcIssuerUrl, null),
        Quadruple("use_custom_oidc", Boolean::class, authenticationConfiguration.ssoConfiguration.isCustomOidcEnabled, null),
        Quadruple("oidc_authorization_endpoint", String::class, authenticationConfiguration.ssoConfiguration.oidcAuthorizationEndpoint, null),
        Quadruple("about_loyalty_external_url", String::class, authenticationConfiguration.miroLorConfiguration.aboutLoyaltyExternalUrl, null),
        Quadruple("link_loyalty_account_success_page_enabled", Boolean::class, authenticationConfiguration.miroLorConfiguration.linkLoyaltyAccountSuccessPageEnabled, null),
        Quadruple("link_loyalty_account_success_page_url", String::class, authenticationConfiguration.miroLorConfiguration.linkLoyaltyAccountSuccessPageUrl, null),
        Quadruple("anonymous_screen_button_options", AnonymousScreenButtonOptions::class, authenticationConfiguration.anonymousScreenButtonOptions, null),
        Quadruple("products_product_pricing_enabled", Boolean::class, productsConfiguration.productPricingEnabled, null),
        Quadruple("qualifying_coupons_enabled", Boolean::class, productsConfiguration.qualifyingCouponsEnabled, null),
        Quadruple("qualifying_rebates_enabled", Boolean::class, productsConfiguration.qualifyingRebatesEnabled, null),
        Quadruple("product_eligibilities_enabled", Boolean::class, productsConfiguration.productEligibilitiesEnabled, null),
        Quadruple("product_category_menu_node_id", String::class, productsConfiguration.productCategoryMenuNodeId, null),
        Quadruple("product_category_preview_size", Int::class, productsConfiguration.productCategoryPreviewSize, null),
        Quadruple("product_sale_flag_icon_enabled", Boolean::class, productsConfiguration.flagIconConfiguration.productSaleFlagIconEnabled, null),
        Quadruple("product_loyalty_flag_icon_enabled", Boolean::class, productsConfiguration.flagIconConfiguration.productLoyaltyFlagIconEnabled, null),
        Quadruple("product_currency_flag_icon_enabled", Boolean::class, productsConfiguration.flagIconConfiguration.productCurrencyFlagIconEnabled, null),
        Quadruple("product_attribute_flag_icon_enabled", Boolean::class, productsConfiguration.flagIconConfiguration.productAttributeFlagIconEnabled, null),
        Quadruple("product_search_category_batched", Boolean::class, productsConfiguration.productSearchCategoryBatchingEnabled, null),
        Quadruple("interactive_content_enabled", Boolean::class, productsConfiguration.interactiveContentEnabled, null),
        Quadruple("product_filtering_enabled", Boolean::class, productsConfiguration.productFilteringEnabled, null),
        Quadruple("product_price_highlighted_enabled", Boolean::class, productsConfiguration.productPriceHighlightedEnabled, null),
        Quadruple("is_inbox_enabled", Boolean::class, inboxConfiguration.isInboxEnabled, null),
        Quadruple("is_message_delete_enabled", Boolean::class, inboxConfiguration.isMessageDeleteEnabled, null),
        Quadruple("use_debug_only_inbox", Boolean::class, inboxConfiguration.useDebugOnlyInbox, null),
        Quadruple(
            "swiftly_flyers_enabled",
            Boolean::class,
            appConfiguration.flyersConfiguration.let { flyersConfiguration ->
                FlyersConfiguration(
                    flyerType = flyersConfiguration.flyerType ?: FlyersConfiguration().flyerType,
                    flippMerchantId = flyersConfiguration.flippMerchantId,
                    isSwiftlyFlyersEnabled = overrideValues["swiftly_flyers_enabled"] as? Boolean
                        ?: remoteConfigSource.getBooleanOrNull("swiftly_flyers_enabled")
                        ?: flyersConfiguration.isSwiftlyFlyersEnabled,
                ).isSwiftlyFlyersEnabled
            },
            null,
        ),
        Quadruple("account_settings_contact_us_url", ExternalUrl::class, accountSettingsConfiguration.contactUsUrl, null),
        Quadruple("delete_account_assistance_contact", String::class, accountSettingsConfiguration.deleteAccountAssistanceContact, null),
        Quadruple("account_settings_manage_my_account_url", ExternalUrl::class, accountSettingsConfiguration.manageMyAccountUrl, null),
        Quadruple("account_settings_my_brand_history_url", ExternalUrl::class, accountSettingsConfiguration.myBrandHistoryUrl, null),
        Quadruple("account_settings_saved_addresses_url", ExternalUrl::class, accountSettingsConfiguration.savedAddressesUrl, null),
        Quadruple("account_settings_orders_url", ExternalUrl::class, accountSettingsConfiguration.ordersUrl, null),
        Quadruple("account_settings_payment_methods_url", ExternalUrl::class, accountSettingsConfiguration.paymentMethodsUrl, null),
        Quadruple("account_settings_other_urls", List::class, accountSettingsConfiguration.otherUrls, ExternalUrl::class),
        Quadruple("account_items_order", List::class, accountSettingsConfiguration.itemsOrder, AccountSettingsSectionKey::class),
        Quadruple("legal_urls_count", Int::class, accountSettingsConfiguration.legalUrlsCount, null),
        Quadruple("show_loyalty_id", Boolean::class, accountSettingsConfiguration.showLoyaltyId, null),
        Quadruple("account_settings_use_loyalty_alternate_id", Boolean::class, accountSettingsConfiguration.useLoyaltyAlternateId, null),
        Quadruple("show_delete_account", Boolean::class, accountSettingsConfiguration.showDeleteAccount, null),
        Quadruple("account_settings_link_loyalty_id_url", ExternalUrl::class, accountSettingsConfiguration.miroLorUrl, null),
        Quadruple("account_settings_your_information_section", AccountSettingsSection::class, accountSettingsConfiguration.yourInformationSection, null),
        Quadruple("account_settings_your_orders_section", AccountSettingsSection::class, accountSettingsConfiguration.yourOrdersSection, null),
        Quadruple("account_settings_preferences_section", AccountSettingsSection::class, accountSettingsConfiguration.preferencesSection, null),
        Quadruple("account_settings_support_section", AccountSettingsSection::class, accountSettingsConfiguration.supportSection, null),
        Quadruple("account_settings_legal_section", AccountSettingsSection::class, accountSettingsConfiguration.legalSection, null),
        Quadruple("account_settings_other_urls_section", AccountSettingsSection::class, accountSettingsConfiguration.otherUrlsSection, null),
        Quadruple("account_settings_sign_out_section", AccountSettingsSection::class, accountSettingsConfiguration.signOutSection, null),
        Quadruple("account_settings_custom01_section", AccountSettingsSection::class, accountSettingsConfiguration.custom01Section, null),
        Quadruple("account_settings_custom02_section", AccountSettingsSection::class, accountSettingsConfiguration.custom02Section, null),
        Quadruple("account_settings_custom03_section", AccountSettingsSection::class, accountSettingsConfiguration.custom03Section, null),
        Quadruple("account_settings_custom04_section", AccountSettingsSection::class, accountSettingsConfiguration.custom04Section, null),
        Quadruple("account_settings_custom05_section", AccountSettingsSection::class, accountSettingsConfiguration.custom05Section, null),
        Quadruple("account_settings_custom06_section", AccountSettingsSection::class, accountSettingsConfiguration.custom06Section, null),
        Quadruple("account_settings_custom07_section", AccountSettingsSection::class, accountSettingsConfiguration.custom07Section, null),
        Quadruple("account_settings_custom08_section", AccountSettingsSection::class, accountSettingsConfiguration.custom08Section, null),
        Quadruple("account_settings_custom09_section", AccountSettingsSection::class, accountSettingsConfiguration.custom09Section, null),
        Quadruple("account_settings_custom10_section", AccountSettingsSection::class, accountSettingsConfiguration.custom10Section, null),
        Quadruple("account_settings_footer_text", String::class, accountSettingsConfiguration.footerText, null),
        Quadruple("show_divider_for_h_product_card", Boolean::class, designStyleConfiguration.showDividerForHProductCard, null),
        Quadruple("show_divider_for_shopping_list_item", Boolean::class, designStyleConfiguration.showDividerForShoppingListItem, null),
        Quadruple("show_store_name_in_search_results", Boolean::class, storeLocatorConfiguration.showStoreNameInSearchResults, null),
        Quadruple("default_zoom", Int::class, storeLocatorConfiguration.defaultZoom, null),
        Quadruple("default_map_initial_latitude", Double::class, storeLocatorConfiguration.defaultMapInitLatitude, null),
        Quadruple("default_map_initial_longitude", Double::class, storeLocatorConfiguration.defaultMapInitialLongitude, null),
        Quadruple("store_auto_complete_enabled", Boolean::class, storeLocatorConfiguration.storeAutoCompleteEnabled, null),
        Quadruple("store_auto_complete_minimum_character", Int::class, storeLocatorConfiguration.storeAutoCompleteMinimumCharacter, null),
        Quadruple("xandr_enabled", Boolean::class, adsConfiguration.xandrAdsConfig.xandrEnabled, null),
        Quadruple("xandr_interstitial_enabled", Boolean::class, adsConfiguration.xandrAdsConfig.xandrInterstitialEnabled, null),
        Quadruple("ff_xandr_mid_page_enabled", Boolean::class, adsConfiguration.xandrAdsConfig.xandrMidPageAdsEnabled, null),
        Quadruple("xandr_auto_refresh_interval_in_seconds", Int::class, adsConfiguration.xandrAdsConfig.autoRefreshIntervalInSeconds, null),
        Quadruple("xandr_multi_request_timeout_in_seconds", Int::class, adsConfiguration.xandrAdsConfig.multiRequestTimeoutInSeconds, null),
        Quadruple("xandr_interstitial_timeout_in_seconds", Int::class, adsConfiguration.xandrAdsConfig.interstitialRequestTimeoutInSeconds, null),
        Quadruple("xandr_interstitial_auto_collapse_timeout_in_seconds", Int::class, adsConfiguration.xandrAdsConfig.interstitialAutoCollapseTimeoutInSeconds, null),
        Quadruple("ff_ads_standalone_deals_home_top_ad", Boolean::class, adsConfiguration.standaloneDealsHomeTopAd, null),
        Quadruple("new_relic_enabled", Boolean::class, sdkConfiguration.newRelicConfig?.isEnabled, null),
        Quadruple("amplitude_enabled", Boolean::class, sdkConfiguration.amplitudeConfig.enabled, null),
        Quadruple("embrace_enabled", Boolean::class, sdkConfiguration.embraceConfig?.isEnabled, null),
        Quadruple("didomi_isEnabled", Boolean::class, sdkConfiguration.didomiSdkConfig?.isEnabled, null),
        Quadruple("swiftly_telemetry_enabled", Boolean::class, telemetryConfiguration.swiftlyTelemetryEnabled, null),
        Quadruple("batch_size", Int::class, telemetryConfiguration.batchSize, null),
        Quadruple("timeout_in_ms", Long::class, telemetryConfiguration.timeoutInMs, null),
        Quadruple("ff_android_image_memory_cache", Boolean::class, appTuningConfiguration.isMemoryCachingEnabled, null),
        Quadruple("ff_android_memory_cache_percent", Int::class, appTuningConfiguration.memoryCachePercent, null),
        Quadruple("ff_android_disk_cache_percent", Int::class, appTuningConfiguration.diskCachePercent, null),
        Quadruple("search_supported_search_types", List::class, searchConfiguration.supportSearchTypes, SupportedSearchType::class),
        Quadruple("search_available_at_store_filter_enabled", Boolean::class, searchConfiguration.availableAtYourStoreFilterIsEnabled, null),
        Quadruple("ff_next_gen_search_enabled", Boolean::class, searchConfiguration.nextGenSearchEnabled, null),
        Quadruple("nav_tiles_menu_nav_tiles", List::class, dalreRoMenuConfiguration.dalreRo, NavTileType::class),
        Quadruple("ecomm_checkout_url", ExternalUrl::class, ecommConfiguration.checkoutUrl, null),
        Quadruple("max_cart_badge_count", Int::class, ecommConfiguration.maxCartBadgeCount, null),
        Quadruple("batch_item_quantity_requests_enabled", Boolean::class, ecommConfiguration.isBatchItemQuantityRequestsEnabled, null),
        Quadruple("item_quantity_change_process_delay_in_ms", Int::class, ecommConfiguration.itemQuantityChangeProcessDelayInMs, null),
        Quadruple("ecomm_checkout_url_delivery_mode_argument", String::class, ecommConfiguration.checkoutUrlDeliveryModeArgument, null),
        Quadruple("ecomm_cart_redirect_buttons_first", CartRedirectButton::class, ecommConfiguration.cartRedirectButtons.first, null),
        Quadruple("ecomm_cart_redirect_buttons_second", CartRedirectButton::class, ecommConfiguration.cartRedirectButtons.second, null),
        Quadruple("ecomm_ways_to_shop", String::class, ecommConfiguration.waysToShopString, null),
        Quadruple("ecomm_shop_action_requires_selected_store", Boolean::class, ecommConfiguration.shopActionRequiresSelectedStore, null),
        Quadruple("navigation_bottom_tab_navigation_contexts", List::class, navigationConfiguration.bottomTabNavigationContexts, String::class),
        Quadruple("scan_enabled", Boolean::class, scanConfiguration.scanEnabled, null),
        Quadruple("scan_max_receipt_captures", MaxScanNumber::class, scanConfiguration.maxReceiptCaptures, null),
        Quadruple("taxonomy_id", String::class, taxonomyConfiguration.taxonomyId, null),
        Quadruple("ff_walletv2_enabled", Boolean::class, loyaltyConfiguration.walletConfig.ffWalletV2Enabled, null),
        Quadruple("wallet_card_top", CardConfig.Top::class, loyaltyConfiguration.walletConfig.cardConfig.topConfig, null),
        Quadruple("wallet_card_middle", CardConfig.Middle::class, loyaltyConfiguration.walletConfig.cardConfig.middleConfig, null),
        Quadruple("wallet_card_bottom", CardConfig.Bottom::class, loyaltyConfiguration.walletConfig.cardConfig.bottomConfig, null),
        Quadruple("wallet_card_background", CardConfig.Background::class, loyaltyConfiguration.walletConfig.cardConfig.backgroundConfig, null),
        Quadruple("wallet_challenges_list_orientation", WalletChallengesListOrientation::class, loyaltyConfiguration.walletConfig.challengesListOrientation, null),
        Quadruple("wallet_explainer_narrative_count", Int::class, loyaltyConfiguration.walletConfig.explainerNarrativeCount, null),
        Quadruple("show_clipped_coupons_carousel", Boolean::class, loyaltyConfiguration.walletConfig.showClippedCouponsCarousel, null),
        Quadruple("wallet_enabled_bottom_navigation_entries", List::class, loyaltyConfiguration.walletConfig.enabledBottomNavigationEntries, WalletBottomNavigationEntry::class),
        Quadruple("wallet_expiry_date_format", DateFormat::class, loyaltyConfiguration.walletConfig.expiryDateFormat, null),
        Quadruple("wallet_loyalty_id_symbology", LoyaltyIdSymbology::class, loyaltyConfiguration.walletConfig.loyaltyIdSymbology, null),
        Quadruple("show_scan_overlay_cta", Boolean::class, loyaltyConfiguration.walletConfig.showScanOverlayCTA, null),
        Quadruple("wallet_bottom_segment_static_image", BottomSegmentStaticImage::class, loyaltyConfiguration.walletConfig.bottomSegmentStaticImage, null),
        Quadruple("barcode_prefix", String::class, loyaltyConfiguration.walletConfig.barcodePrefix, null),
        Quadruple("uses_barcode_alternate_id", Boolean::class, loyaltyConfiguration.walletConfig.usesBarcodeAlternateID, null),
        Quadruple("sanitize_barcode_string_for_digits", Boolean::class, loyaltyConfiguration.walletConfig.sanitizeBarcodeStringForDigits, null),
        Quadruple("no_loyalty_id_feature_enabled", Boolean::class, loyaltyConfiguration.walletConfig.noLoyaltyIdFeatureEnabled, null),
        Quadruple("no_loyalty_id_feature_time_in_seconds", Int::class, loyaltyConfiguration.walletConfig.noLoyaltyIdFeatureTimeInSeconds, null),
        Quadruple("no_loyalty_id_feature_count", Int::class, loyaltyConfiguration.walletConfig.noLoyaltyIdFeatureCount, null),
        Quadruple("no_loyalty_id_feature_contact_number", String::class, loyaltyConfiguration.walletConfig.noLoyaltyIdFeatureContactNumber, null),
        Quadruple("wallet_federated_content_enabled", Boolean::class, loyaltyConfiguration.walletConfig.walletFederatedContentEnabled, null),
        Quadruple("loyalty_id_barcode_is_phone_number", Boolean::class, loyaltyConfiguration.walletConfig.loyaltyIdBarcodeIsPhoneNumber, null),
        Quadruple("rewards_enabled", Boolean::class, loyaltyConfiguration.rewardsConfiguration.rewardsEnabled, null),
        Quadruple("rewards_history_url", String::class, loyaltyConfiguration.rewardsConfiguration.rewardsHistoryUrl, null),
        Quadruple("rewards_expiry_date_format", DateFormat::class, loyaltyConfiguration.rewardsConfiguration.rewardsExpiryDateFormat, null),
        Quadruple("should_show_additional_reward_content", Boolean::class, loyaltyConfiguration.rewardsConfiguration.shouldShowAdditionalRewardContent, null),
        Quadruple("ff_points_history_enabled", Boolean::class, loyaltyConfiguration.rewardsConfiguration.ffPointsHistoryEnabled, null),
        Quadruple("store_targeted_rewards_enabled", Boolean::class, loyaltyConfiguration.rewardsConfiguration.storeTargetedRewardsEnabled, null),
        Quadruple("display_points", Boolean::class, loyaltyConfiguration.rewardsConfiguration.displayPoints, null),
        Quadruple("rewards_display_purchase_confirmation", Boolean::class, loyaltyConfiguration.rewardsConfiguration.displayRewardPurchaseConfirmation, null),
        Quadruple("challenges_enabled", Boolean::class, loyaltyConfiguration.challengesConfiguration.challengesEnabled, null),
        Quadruple("challenges_expiry_date_format", DateFormat::class, loyaltyConfiguration.challengesConfiguration.expiryDateFormat, null),
        Quadruple("prompt_for_login_before_navigating", Boolean::class, loyaltyConfiguration.challengesConfiguration.promptForLoginBeforeNavigating, null),
        Quadruple("show_receipt_scan", Boolean::class, loyaltyConfiguration.challengesConfiguration.showBraleVo, null),
        Quadruple("store_targeted_challenges_enabled", Boolean::class, loyaltyConfiguration.challengesConfiguration.storeTargetedChallengesEnabled, null),
        Quadruple("challenges_show_nearby_participant_stores", Boolean::class, loyaltyConfiguration.challengesConfiguration.showNearbyParticipantStores, null),
        Quadruple("prompt_for_phone_number", Boolean::class, loyaltyConfiguration.challengesConfiguration.promptForPhoneNumber, null),
        Quadruple("challenges_show_and_edit_phone_number", Boolean::class, loyaltyConfiguration.challengesConfiguration.showAndEditPhoneNumber, null),
        Quadruple("coupons_enabled", Boolean::class, loyaltyConfiguration.couponsConfiguration.couponsEnabled, null),
        Quadruple("show_scan_barcode", Boolean::class, loyaltyConfiguration.couponsConfiguration.showScanBarcode, null),
        Quadruple("show_search_on_coupon_category_menu", Boolean::class, loyaltyConfiguration.couponsConfiguration.showSearchOnCouponCategoryMenu, null),
        Quadruple("show_search_on_coupon_category_list", Boolean::class, loyaltyConfiguration.couponsConfiguration.showSearchOnCouponCategoryList, null),
        Quadruple("coupons_qualifying_products_enabled", Boolean::class, loyaltyConfiguration.couponsConfiguration.qualifyingProductsEnabled, null),
        Quadruple("ff_coupons_prompt_for_store_selection", Boolean::class, loyaltyConfiguration.couponsConfiguration.promptForStoreSelection, null),
        Quadruple("coupons_allcoupons_batching_request_enabled", Boolean::class, loyaltyConfiguration.couponsConfiguration.allCouponsBatchingRequestEnabled, null),
        Quadruple("coupons_enable_ibotta", Boolean::class, loyaltyConfiguration.couponsConfiguration.enableIbotta, null),
        Quadruple("coupons_hide_empty_categories_enabled", Boolean::class, loyaltyConfiguration.couponsConfiguration.hideEmptyCouponCategories, null),
        Quadruple("rebates_enabled", Boolean::class, loyaltyConfiguration.rebatesConfiguration.rebatesEnabled, null),
        Quadruple("cashback_balance_explainer_image_enabled", Boolean::class, loyaltyConfiguration.rebatesConfiguration.cashbackBalanceExplainerImageEnabled, null),
        Quadruple("rebates_expiry_date_format", DateFormat::class, loyaltyConfiguration.rebatesConfiguration.expiryDateFormat, null),
        Quadruple("rebates_qualifying_products_enabled", Boolean::class, loyaltyConfiguration.rebatesConfiguration.qualifyingProductsEnabled, null),
        Quadruple("rebates_cta_style", RebateCtaConfiguration::class, loyaltyConfiguration.rebatesConfiguration.rebateCtaStyle, null),
        Quadruple("rebates_venmo_cashout_enabled", Boolean::class, loyaltyConfiguration.rebatesConfiguration.venmoCashoutEnabled, null),
        Quadruple("rebates_upload_support_email", String::class, loyaltyConfiguration.rebatesConfiguration.supportEmail, null),
        Quadruple("rebates_terms_and_conditions_link", String::class, loyaltyConfiguration.rebatesConfiguration.termsAndConditionsLink, null),
        Quadruple("rebates_allrebates_batching_request_enabled", Boolean::class, loyaltyConfiguration.rebatesConfiguration.allRebatesBatchingRequestEnabled, null),
        Quadruple("rebates_show_badge", Boolean::class, loyaltyConfiguration.rebatesConfiguration.showBadge, null),
        Quadruple("rebates_show_cashback_in_horizontal_widget", Boolean::class, loyaltyConfiguration.rebatesConfiguration.showCashbackBalanceInHorizontalWidget, null),
        Quadruple("rebates_show_post_clipping_sheet", Boolean::class, loyaltyConfiguration.rebatesConfiguration.showPostClippingSheet, null),
        Quadruple("rebates_cashback_balance_v2", Boolean::class, loyaltyConfiguration.rebatesConfiguration.showCashbackBalanceWalletV2, null),
        Quadruple("rebates_clip_only_auth_dialog", Boolean::class, loyaltyConfiguration.rebatesConfiguration.showAuthConfirmationDialogInClipOnly, null),
        Quadruple("rebates_use_file_a_claim_screen", Boolean::class, loyaltyConfiguration.rebatesConfiguration.useFileAClaimScreen, null),
        Quadruple("rebates_show_anonymous_data", Boolean::class, loyaltyConfiguration.rebatesConfiguration.showAnonymousExperience, null),
        Quadruple("rebates_show_and_edit_phone_number", Boolean::class, loyaltyConfiguration.rebatesConfiguration.showAndEditPhoneNumber, null),
        Quadruple("deals_show_and_edit_phone_number", Boolean::class, loyaltyConfiguration.dealsConfiguration.showAndEditPhoneNumber, null),
        Quadruple("cpg_offers_show_and_edit_phone_number", Boolean::class, loyaltyConfiguration.dealsConfiguration.cpgOffersShowAndEditPhoneNumber, null),
        Quadruple("onelink_format_enabled", Boolean::class, tordaTecConfiguration.oneLinkFormatEnabled, null),
        Quadruple("routing_link_hosts", List::class, tordaTecConfiguration.hosts, String::class),
        Quadruple("routing_link_deeplink_schemes", List::class, tordaTecConfiguration.deeplinkSchemes, String::class),
        Quadruple("routing_link_log_events", Boolean::class, tordaTecConfiguration.logEvents, null),
        Quadruple("appsflyer_subdomain", String::class, tordaTecConfiguration.appsFlyerTordaTecConfiguration.appsFlyerBaseUrl, null),
        Quadruple("appsflyer_template_id", String::class, tordaTecConfiguration.appsFlyerTordaTecConfiguration.appsFlyerTemplateId, null),
        Quadruple("app_rating_enabled", Boolean::class, appRatingConfiguration.appRatingEnabled, null),
        Quadruple("app_rating_clipped_coupon_count", Int::class, appRatingConfiguration.clippedCouponCountForRating, null),
        Quadruple("app_rating_redeemed_coupon_count", Int::class, appRatingConfiguration.redeemedCouponCountForRating, null),
        Quadruple("app_rating_user_session_count", Int::class, appRatingConfiguration.userSessionCount, null),
        Quadruple("app_rating_purchased_reward_count", Int::class, appRatingConfiguration.purchasedRewardCountForRating, null),
        Quadruple("app_rating_request_delay_days", Int::class, appRatingConfiguration.requestDelayDays, null),
    )
}
