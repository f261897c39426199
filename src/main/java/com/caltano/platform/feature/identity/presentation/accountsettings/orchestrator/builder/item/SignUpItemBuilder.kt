/*
 * Supplies the default sign-in or sign-up entry, placed in the your-information section with a
 * localized title and a chevron style.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.Strings

internal class SignUpItemBuilder : AccountItemBuilder {
    override val key = AccountSettingsItemKey.SignUp
    override val sectionKey = AccountSettingsSectionKey.YourInformation

    /**
     * Visible by default only while authStatus is Anonymous, and every other status hides it. A
     * config override in ItemConfigResolver can still force it visible or hidden.
     */
    override fun buildDefault(context: ItemBuildContext): ItemDefault = ItemDefault(
        key = key,
        title = context.stringProvider.string(Strings.account_settings_sign_in_or_sign_up),
        uiStyle = AccountSettingsItemUiStyle.WithChevron(true),
        isVisibleByDefault = context.authStatus is AuthenticationStatus.Anonymous
    )
}
