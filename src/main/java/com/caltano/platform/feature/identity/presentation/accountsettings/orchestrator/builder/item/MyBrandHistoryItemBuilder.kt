/*
 * Produces the default row for the brand-history link in the YourInformation section. Its title
 * embeds the app name, and its visibility is derived from the configured URL and the
 * authentication status. buildDefault reads only the context it is passed.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.util.titleCase

/**
 * Built-in item builder for the "My Brand History" link.
 *
 * Visibility: shown when the user is not anonymous AND myBrandHistoryUrl is configured.
 */
internal class MyBrandHistoryItemBuilder : com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder {

    override val key = AccountSettingsItemKey.MyBrandHistory
    override val sectionKey = AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // A non-anonymous user with no myBrandHistoryUrl still gets a hidden row, and so does an
        // Anonymous user with the URL set; both conditions must hold.
        val isVisible = context.accountSettingsConfig.myBrandHistoryUrl != null &&
            context.authStatus !is AuthenticationStatus.Anonymous
        // No subtitle is passed, so ItemDefault's own default applies. The title is the formatted
        // string with context.appName passed through titleCase as its argument, and the cast
        // throws unless stringProvider is an AndroidSwiftlyStringProvider.
        return ItemDefault(
            key = key,
            title = (context.stringProvider as AndroidSwiftlyStringProvider).formatted(Strings.account_settings_my_brand_history, context.appName.titleCase()),
            uiStyle = AccountSettingsItemUiStyle.WithChevron(true),
            isVisibleByDefault = isVisible,
        )
    }
}
