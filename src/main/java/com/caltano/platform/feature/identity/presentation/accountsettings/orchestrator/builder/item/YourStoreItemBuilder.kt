/*
 * Supplies the default your-store entry in the your-information section, with a localized title
 * and the selected store's display name as its subtitle.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.Strings

internal class YourStoreItemBuilder : AccountItemBuilder {
    override val key = AccountSettingsItemKey.YourStore
    override val sectionKey = AccountSettingsSectionKey.YourInformation

    /**
     * Everything here depends on context.selectedStore. With a store, the item is visible and
     * shows that store's displayName as its subtitle. With none, the subtitle is null and the item
     * is hidden by default. Multiline is built with its default arguments.
     */
    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        val hasSelectedStore = context.selectedStore != null
        return ItemDefault(
            key = key,
            title = context.stringProvider.string(Strings.account_settings_your_store),
            subtitle = context.selectedStore?.displayName,
            uiStyle = AccountSettingsItemUiStyle.Multiline(),
            isVisibleByDefault = hasSelectedStore
        )
    }
}
