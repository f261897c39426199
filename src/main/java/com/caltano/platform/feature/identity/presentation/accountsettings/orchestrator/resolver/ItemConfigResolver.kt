/*
 * Merges a builder's default item with an optional config override, field by field, into the final
 * ResolvedItem.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItem
import com.caltano.platform.framework.config.AccountSettingsItemVisibility

object ItemConfigResolver {
    /**
     * Each non-null override field replaces the default, so an override can never clear a default
     * subtitle or URL. A null item keeps every default, and the key always comes from defaultItem.
     */
    fun resolve(
        defaultItem: ItemDefault,
        item: AccountSettingsItem?, // Config override for this item
    ): ResolvedItem = ResolvedItem(
        key = defaultItem.key,
        title = item?.title ?: defaultItem.title,
        subtitle = item?.subtitle ?: defaultItem.subtitle,
        uiStyle = item?.uiStyle ?: defaultItem.uiStyle,
        isVisible = when (item?.visibility) {
            AccountSettingsItemVisibility.ForceVisible -> true
            AccountSettingsItemVisibility.ForceHidden -> false
            // With no visibility override, the builder's computed isVisibleByDefault decides.
            null -> defaultItem.isVisibleByDefault
        },
        externalUrl = item?.externalUrl ?: defaultItem.externalUrl
    )
}
