/*
 * Builds the cashback email entry for the YourInformation section, using the stored email as its
 * subtitle. It is the counterpart of the cashback account builder: it is visible only when
 * ffNewCashoutFlow is off, so the two entries never show together.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticated
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.Multiline
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

internal class CashbackEmailItemBuilder : AccountItemBuilder {
    override val key: AccountSettingsItemKey = AccountSettingsItemKey.CashbackEmail
    override val sectionKey: AccountSettingsSectionKey =
        AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // Visibility needs sign-in, rebates enabled, the new cashout flow off and a loaded shopper
        // account. The name describes only the first of these.
        val isAuthenticated = context.authStatus is Authenticated &&
            context.rebatesConfig.rebatesEnabled &&
            !context.rebatesConfig.ffNewCashoutFlow &&
            context.shopperAccount != null
        val shopperAccount = context.shopperAccount
        val stringProvider = context.stringProvider as AndroidSwiftlyStringProvider

        return ItemDefault(
            key = key,
            title = stringProvider.string(Strings.account_settings_cashback_email),
            subtitle = shopperAccount
                ?.attributes?.email
                ?.takeIf { it.isNotEmpty() }
                ?: stringProvider.string(
                    Strings.account_settings_cashback_email_add_email
                ),
            uiStyle = Multiline(),
            isVisibleByDefault = isAuthenticated,
        )
    }
}
