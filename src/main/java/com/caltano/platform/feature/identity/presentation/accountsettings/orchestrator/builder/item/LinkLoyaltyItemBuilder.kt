/*
 * Builds the loyalty-linking entry for the YourInformation section, with a fixed localized title
 * and subtitle. It is visible by default only for a signed-in user whose account settings config
 * has a miroLorUrl.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticated
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.Multiline
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

internal class LinkLoyaltyItemBuilder : AccountItemBuilder {
    override val key: AccountSettingsItemKey = AccountSettingsItemKey.LinkLoyalty
    override val sectionKey: AccountSettingsSectionKey =
        AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        val accountSettingsConfig = context.accountSettingsConfig
        // The cast throws ClassCastException unless the string provider is an
        // AndroidSwiftlyStringProvider.
        val stringProvider = context.stringProvider as AndroidSwiftlyStringProvider

        // Both conditions are needed: a signed-out user with the URL set gets false, and so does a
        // signed-in user without it. The URL is only checked for null here and is not passed into
        // the item.
        val enabled = accountSettingsConfig.miroLorUrl != null &&
            context.authStatus is Authenticated

        return ItemDefault(
            key = key,
            title = stringProvider.string(Strings.account_settings_link_loyalty_id_title),
            subtitle = stringProvider.string(Strings.account_settings_link_loyalty_id_subtitle),
            uiStyle = Multiline(),
            isVisibleByDefault = enabled,
        )
    }
}
