/*
 * Collects optional account settings values and turns them into one AccountSettingsConfiguration.
 * A caller assigns any of the 32 nullable properties and then calls build. Build makes a fresh
 * default AccountSettingsConfiguration and fills each constructor argument with the set value, or
 * with the default's value when the property is null. Nothing is checked or cleared along the way,
 * so build can run more than once, and each result reflects the properties at that moment.
 */
package com.caltano.platform.framework.config

/**
 * Mutable holder: each property left null takes the value of a default AccountSettingsConfiguration when build runs.
 */
public class AccountSettingsConfigurationBuilder {
    public var contactUsUrl: ExternalUrl? = null
    public var deleteAccountAssistanceContact: String? = null
    public var manageMyAccountUrl: ExternalUrl? = null
    public var myBrandHistoryUrl: ExternalUrl? = null
    public var savedAddressesUrl: ExternalUrl? = null
    public var ordersUrl: ExternalUrl? = null
    public var paymentMethodsUrl: ExternalUrl? = null
    /**
     * A non-null list replaces the default list whole. Assigning emptyList() yields an empty
     * otherUrls, while leaving the property null keeps the default entries; the items are never
     * merged.
     */
    public var otherUrls: List<ExternalUrl>? = null
    /**
     * Like otherUrls, an order given here replaces the default order entirely. Build neither adds
     * keys the list leaves out nor removes duplicates.
     */
    public var itemsOrder: List<AccountSettingsSectionKey>? = null
    /**
     * Zero is a value, not a gap: legalUrlsCount = 0 reaches the result as 0, since only null
     * falls back to the default.
     */
    public var legalUrlsCount: Int? = null
    public var showLoyaltyId: Boolean? = null
    public var useLoyaltyAlternateId: Boolean? = null
    /**
     * false counts as set: showDeleteAccount = false stays false whatever the default holds.
     */
    public var showDeleteAccount: Boolean? = null
    public var miroLorUrl: ExternalUrl? = null
    /**
     * Each section property, down to custom10Section, is taken whole when set. Build does not
     * merge it with the default's section for that slot.
     */
    public var yourInformationSection: AccountSettingsSection? = null
    public var yourOrdersSection: AccountSettingsSection? = null
    public var preferencesSection: AccountSettingsSection? = null
    public var supportSection: AccountSettingsSection? = null
    public var legalSection: AccountSettingsSection? = null
    public var otherUrlsSection: AccountSettingsSection? = null
    public var signOutSection: AccountSettingsSection? = null
    public var custom01Section: AccountSettingsSection? = null
    public var custom02Section: AccountSettingsSection? = null
    public var custom03Section: AccountSettingsSection? = null
    public var custom04Section: AccountSettingsSection? = null
    public var custom05Section: AccountSettingsSection? = null
    public var custom06Section: AccountSettingsSection? = null
    public var custom07Section: AccountSettingsSection? = null
    public var custom08Section: AccountSettingsSection? = null
    public var custom09Section: AccountSettingsSection? = null
    public var custom10Section: AccountSettingsSection? = null
    public var footerText: String? = null

    /**
     * Because ?: treats an explicit null like an unset one, this builder cannot make a field null
     * when the default's value for it is non-null. To get a default back, set the property to null
     * again before the next build.
     */
    public fun build(): AccountSettingsConfiguration {
        // The default is made anew on each call, so the fallback values are whatever the
        // no-argument constructor yields at build time.
        val default = AccountSettingsConfiguration()
        return AccountSettingsConfiguration(
            contactUsUrl = contactUsUrl ?: default.contactUsUrl,
            deleteAccountAssistanceContact = deleteAccountAssistanceContact ?: default.deleteAccountAssistanceContact,
            manageMyAccountUrl = manageMyAccountUrl ?: default.manageMyAccountUrl,
            myBrandHistoryUrl = myBrandHistoryUrl ?: default.myBrandHistoryUrl,
            savedAddressesUrl = savedAddressesUrl ?: default.savedAddressesUrl,
            ordersUrl = ordersUrl ?: default.ordersUrl,
            paymentMethodsUrl = paymentMethodsUrl ?: default.paymentMethodsUrl,
            otherUrls = otherUrls ?: default.otherUrls,
            itemsOrder = itemsOrder ?: default.itemsOrder,
            legalUrlsCount = legalUrlsCount ?: default.legalUrlsCount,
            showLoyaltyId = showLoyaltyId ?: default.showLoyaltyId,
            useLoyaltyAlternateId = useLoyaltyAlternateId ?: default.useLoyaltyAlternateId,
            showDeleteAccount = showDeleteAccount ?: default.showDeleteAccount,
            miroLorUrl = miroLorUrl ?: default.miroLorUrl,
            yourInformationSection = yourInformationSection ?: default.yourInformationSection,
            yourOrdersSection = yourOrdersSection ?: default.yourOrdersSection,
            preferencesSection = preferencesSection ?: default.preferencesSection,
            supportSection = supportSection ?: default.supportSection,
            legalSection = legalSection ?: default.legalSection,
            otherUrlsSection = otherUrlsSection ?: default.otherUrlsSection,
            signOutSection = signOutSection ?: default.signOutSection,
            custom01Section = custom01Section ?: default.custom01Section,
            custom02Section = custom02Section ?: default.custom02Section,
            custom03Section = custom03Section ?: default.custom03Section,
            custom04Section = custom04Section ?: default.custom04Section,
            custom05Section = custom05Section ?: default.custom05Section,
            custom06Section = custom06Section ?: default.custom06Section,
            custom07Section = custom07Section ?: default.custom07Section,
            custom08Section = custom08Section ?: default.custom08Section,
            custom09Section = custom09Section ?: default.custom09Section,
            custom10Section = custom10Section ?: default.custom10Section,
            footerText = footerText ?: default.footerText,
        )
    }
}
