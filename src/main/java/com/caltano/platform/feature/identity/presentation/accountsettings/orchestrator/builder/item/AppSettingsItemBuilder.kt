/*
 * Supplies the default app settings entry for the Preferences section. buildDefault takes its
 * title from the string provider and passes false to WithChevron, unlike the accessibility
 * statement builder, which passes true.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.WithChevron
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

internal class AppSettingsItemBuilder : AccountItemBuilder {
    override val key: AccountSettingsItemKey = AccountSettingsItemKey.AppSettings
    override val sectionKey: AccountSettingsSectionKey = AccountSettingsSectionKey.Preferences

    /**
     * No visibility flag is passed, so visibility is whatever ItemDefault declares by default. The
     * title lookup throws ClassCastException unless the string provider is an
     * AndroidSwiftlyStringProvider.
     */
    override fun buildDefault(context: ItemBuildContext): ItemDefault = ItemDefault(
        key = key,
        title = (context.stringProvider as AndroidSwiftlyStringProvider)
            .string(Strings.account_settings_app_settings),
        uiStyle = WithChevron(false),
    )
}
