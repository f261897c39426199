/*
 * Builds the delete account entry for the Support section. Its default visibility requires sign-in
 * on every platform, and on Android it also requires the showDeleteAccount config flag. The title
 * comes from the string provider.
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

internal class DeleteAccountItemBuilder : AccountItemBuilder {
    override val key: AccountSettingsItemKey = AccountSettingsItemKey.DeleteAccount
    override val sectionKey: AccountSettingsSectionKey = AccountSettingsSectionKey.Support

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // Example: a signed-in Android user with showDeleteAccount false gets false. A signed-in
        // user on any other platform gets true whatever the flag's value.
        val isEnabled = when (context.platform) {
            Platform.Android ->
                context.authStatus is Authenticated &&
                context.accountSettingsConfig.showDeleteAccount
            else -> context.authStatus is Authenticated
        }
        // The contact-us builder repeats this condition for its chevron flag, so the two values
        // stay equal only while both are edited together.
        return ItemDefault(
            key = key,
            title = (context.stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.account_settings_delete_account),
            uiStyle = WithChevron(false),
            isVisibleByDefault = isEnabled,
        )
    }
}
