/*
 * Produces the default row for the store-selection link in the YourInformation section. Its
 * default visibility depends only on context.selectedStore, not on authentication, account or
 * configuration. As a result, anonymous users also see it when no store is chosen.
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
 * Built-in item builder for the "Select a Store" link.
 *
 * Visibility: shown when NO store is selected (selectedStore == null).
 */
internal class SelectStoreItemBuilder : com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder {

    override val key = AccountSettingsItemKey.SelectStore
    override val sectionKey = AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // Once a store is selected, selectedStore is non-null and the row is hidden by default.
        // subtitle is left to ItemDefault's default, and the cast requires an
        // AndroidSwiftlyStringProvider.
        return ItemDefault(
            key = key,
            title = (context.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_select_a_store),
            uiStyle = AccountSettingsItemUiStyle.WithChevron(true),
            isVisibleByDefault = context.selectedStore == null,
        )
    }
}
