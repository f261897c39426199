/*
 * Contract for one account settings section: under its key, it returns the item builders for an
 * ItemBuildContext.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder

import com.caltano.platform.framework.config.AccountSettingsSectionKey

public interface AccountSectionBuilder {
    public fun buildItems(itemBuildContext: ItemBuildContext): List<AccountItemBuilder>

    public val key: AccountSettingsSectionKey
}
