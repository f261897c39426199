/*
 * Supplies the default sign-out entry: an item in its own sign-out section, styled as destructive,
 * with a localized title, and visible only when the user is authenticated and has a shopper
 * account.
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

internal class SignOutItemBuilder : AccountItemBuilder {
    override val key = AccountSettingsItemKey.SignOut
    override val sectionKey = AccountSettingsSectionKey.SignOut

    /**
     * Both conditions must hold, so an Authenticated status whose shopperAccount is still null
     * keeps the item hidden by default. Subtitle and externalUrl are not passed here, so
     * ItemDefault's own defaults apply.
     */
    override fun buildDefault(context: ItemBuildContext): ItemDefault = ItemDefault(
        key = key,
        title = context.stringProvider.string(Strings.account_settings_sign_out),
        uiStyle = AccountSettingsItemUiStyle.Destructive,
        isVisibleByDefault = context.shopperAccount != null &&
                context.authStatus is AuthenticationStatus.Authenticated
    )
}
