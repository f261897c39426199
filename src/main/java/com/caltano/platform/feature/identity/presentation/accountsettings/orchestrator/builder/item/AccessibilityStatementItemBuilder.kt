/*
 * Supplies the default accessibility statement entry for the OtherUrls section of account
 * settings. buildDefault reads only the context's string provider to get a localized title and
 * passes true to WithChevron, with no check of authentication or configuration.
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

internal class AccessibilityStatementItemBuilder : AccountItemBuilder {

    override val key: AccountSettingsItemKey = AccountSettingsItemKey.AccessibilityStatement

    override val sectionKey: AccountSettingsSectionKey = AccountSettingsSectionKey.OtherUrls

    override fun buildDefault(context: ItemBuildContext): ItemDefault = ItemDefault(
        key = key,
        title = (context.stringProvider as AndroidSwiftlyStringProvider)
            .string(Strings.account_settings_accessibility_statement),
        uiStyle = WithChevron(true),
    )
}
