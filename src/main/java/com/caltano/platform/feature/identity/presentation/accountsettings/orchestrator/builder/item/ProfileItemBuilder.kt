package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

/**
 * Built-in item builder for the "Profile" row.
 *
 * Visible only when authStatus is Authenticated and a shopper account exists.
 *
 * Subtitle & chevron logic:
 * - If profile data exists (loyalty id, name, email): multiline row.
 * - If profile data is missing (null or empty): row with chevron.
 * - The multiline row shows a chevron only when manageMyAccountUrl is not set.
 *
 * Loyalty ID: shown as-is (no masking) when enabled. Selects loyaltyId or loyaltyAlternateId based on
 * [com.caltano.platform.framework.config.AccountSettingsConfiguration.useLoyaltyAlternateId].
 */
internal class ProfileItemBuilder : com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder {

    override val key = AccountSettingsItemKey.Profile
    override val sectionKey = AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        val authStatus = context.authStatus
        val payload = context.shopperAccount
        val stringProvider = context.stringProvider
        val config = context.accountSettingsConfig
        val isVisible = authStatus is AuthenticationStatus.Authenticated && payload != null

        val profileSubtitle = if (payload != null) {
            val attr = payload.attributes
            val surName = attr.surName
            val preferredName = attr.givenName

            val subtitleBuilder = StringBuilder()

            if (config.showLoyaltyId) {
                val loyaltyId = if (config.useLoyaltyAlternateId) attr.loyaltyAlternateId else attr.loyaltyId
                if (loyaltyId != null) {
                    subtitleBuilder.append((stringProvider as AndroidSwiftlyStringProvider).formatted(Strings.account_settings_loyalty_id, loyaltyId))
                    subtitleBuilder.append("\n")
                }
            }

            if ((preferredName != null && preferredName.isNotEmpty()) || (surName != null && surName.isNotEmpty())) {
                val nameBuilder = StringBuilder()
                if (preferredName != null && preferredName.isNotEmpty()) {
                    nameBuilder.append("$preferredName ")
                }
                if (surName != null && surName.isNotEmpty()) {
                    nameBuilder.append(surName)
                }
                subtitleBuilder.append(nameBuilder.toString())
                subtitleBuilder.append("\n")
            }
            subtitleBuilder.append(attr.email ?: "")
            subtitleBuilder.toString()
        } else {
            null
        }

        // Chevron visibility logic:
        // - When manageMyAccountUrl is set → hide profile chevron
        // - Otherwise show chevron on the multiline profile row
        val shouldShowRowIcon = context.accountSettingsConfig.manageMyAccountUrl == null

        return ItemDefault(
            key = key,
            title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_profile),
            subtitle = if (profileSubtitle != null && profileSubtitle.isBlank()) null else profileSubtitle,
            uiStyle = if (profileSubtitle != null && profileSubtitle.isNotEmpty()) AccountSettingsItemUiStyle.Multiline(hasRowIcon = shouldShowRowIcon) else AccountSettingsItemUiStyle.WithChevron(true),
            isVisibleByDefault = isVisible,
        )
    }
}
