/*
 * Contract for one account settings item: it names its item key and owning section, and builds its
 * default from an ItemBuildContext.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder

import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsSectionKey

public interface AccountItemBuilder {
    public fun buildDefault(itemBuildContext: ItemBuildContext): ItemDefault

    public val key: AccountSettingsItemKey

    public val sectionKey: AccountSettingsSectionKey
}
