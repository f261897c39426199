/*
 * Builds the contact-us entry for the Support section. Visibility depends only on whether a
 * contact-us URL is configured. The chevron flag depends on sign-in and, on Android, also on
 * showDeleteAccount.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticated
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.WithChevron
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

internal class ContactUsItemBuilder : AccountItemBuilder {
    override val key: AccountSettingsItemKey = AccountSettingsItemKey.ContactUs
    override val sectionKey: AccountSettingsSectionKey = AccountSettingsSectionKey.Support

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        val hasContactUsUrl = context.accountSettingsConfig.contactUsUrl != null
        val isAuthenticated = context.authStatus is Authenticated
        // This is the same condition the delete account builder uses for its visibility, so the
        // chevron flag here equals whether the delete account entry is shown by default.
        val showChevron = when (context.platform) {
            Platform.Android ->
                isAuthenticated && context.accountSettingsConfig.showDeleteAccount
            else -> isAuthenticated
        }
        // A signed-out user still sees this entry when the URL exists. Only the chevron flag
        // becomes false.
        return ItemDefault(
            key = key,
            title = (context.stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.account_settings_contact_us),
            uiStyle = WithChevron(showChevron),
            isVisibleByDefault = hasContactUsUrl,
        )
    }
}
