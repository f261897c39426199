/*
 * Builds the cashback account entry for the YourInformation section, with a subtitle that names
 * the saved payout methods. Visibility requires ffNewCashoutFlow to be on, the reverse of the
 * cashback email builder's gate, so when the other conditions are met only one of the two entries
 * is visible.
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

internal class CashbackAccountItemBuilder : AccountItemBuilder {
    override val key: AccountSettingsItemKey = AccountSettingsItemKey.CashbackAccount
    override val sectionKey: AccountSettingsSectionKey =
        AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // This is the full visibility condition, not just sign-in. It also needs rebates enabled,
        // the new cashout flow on and a shopper account present.
        val isAuthenticated = context.authStatus is Authenticated &&
            context.rebatesConfig.rebatesEnabled &&
            context.rebatesConfig.ffNewCashoutFlow &&
            context.shopperAccount != null
        val shopperAccount = context.shopperAccount
        val stringProvider = context.stringProvider as AndroidSwiftlyStringProvider

        // Venmo counts only if Venmo cashout is enabled and the stored Venmo account is non-empty.
        // The subtitle shows the method's label, not the stored value.
        val venmoSection = shopperAccount?.attributes?.venmoAccount
            ?.takeIf { context.rebatesConfig.venmoCashoutEnabled }
            ?.takeIf { it.isNotEmpty() }
            ?.let { stringProvider.string(Strings.account_settings_cashback_method_venmo) }

        val paypalSection = shopperAccount?.attributes?.email
            ?.takeIf { it.isNotEmpty() }
            ?.let { stringProvider.string(Strings.account_settings_cashback_method_paypal) }

        // With both methods, the two labels are joined with ", ". With one, the subtitle is just
        // that label. With none, the list is empty and the no-info string is used.
        val subtitle = listOfNotNull(venmoSection, paypalSection)
            .takeIf { it.isNotEmpty() }
            ?.joinToString()
            ?: stringProvider.string(Strings.account_settings_cashback_method_no_info_saved)

        return ItemDefault(
            key = key,
            title = stringProvider.string(Strings.account_settings_cashback_account),
            subtitle = subtitle,
            uiStyle = Multiline(),
            isVisibleByDefault = isAuthenticated,
        )
    }
}
