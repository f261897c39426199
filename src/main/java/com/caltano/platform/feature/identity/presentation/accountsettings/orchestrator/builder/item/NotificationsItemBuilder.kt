/*
 * Produces the default row for the notification-settings link in the Preferences section.
 * buildDefault ignores authentication, account and configuration state. Apart from the title text
 * looked up from the string provider, every context yields the same output.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

/**
 * Built-in item builder for the "Notifications settings" link.
 *
 * Uses the default visibility of [ItemDefault].
 */
internal class NotificationsItemBuilder : com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder {

    override val key = AccountSettingsItemKey.Notifications
    override val sectionKey = AccountSettingsSectionKey.Preferences

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // Neither subtitle nor isVisibleByDefault is passed, so both take ItemDefault's defaults.
        // The stringProvider must be an AndroidSwiftlyStringProvider or the cast throws
        // ClassCastException.
        return ItemDefault(
            key = key,
            title = (context.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_notification_settings),
            uiStyle = AccountSettingsItemUiStyle.WithChevron(true),
        )
    }
}
