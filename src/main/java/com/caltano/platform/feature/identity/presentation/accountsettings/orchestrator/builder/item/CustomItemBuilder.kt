/*
 * Builds an entry whose section, title and optional external URL are all fixed at construction, so
 * one class serves any number of configured links. buildDefault ignores the context entirely.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.WithChevron
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.ExternalUrl

internal class CustomItemBuilder(
    override val sectionKey: AccountSettingsSectionKey,
    private val title: String,
    private val url: ExternalUrl?,
) : AccountItemBuilder {
    /**
     * Every instance shares the Custom key, so the key alone cannot tell two custom entries apart.
     */
    override val key: AccountSettingsItemKey = AccountSettingsItemKey.Custom

    /**
     * A null url passes through unchanged as externalUrl.
     */
    override fun buildDefault(context: ItemBuildContext): ItemDefault = ItemDefault(
        key = key,
        title = title,
        externalUrl = url,
        uiStyle = WithChevron(true),
    )
}
