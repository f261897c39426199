/*
 * Produces the default row for the saved-addresses link in the YourOrders section. It uses the
 * same three-part visibility test as the orders and payment-methods rows, with savedAddressesUrl
 * as the URL. buildDefault keeps no state and returns a new ItemDefault on each call.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

/**
 * Built-in item builder for the "Saved Addresses" link.
 *
 * Visibility: shown when the user is not anonymous, a shopper account exists AND savedAddressesUrl is configured.
 */
internal class SavedAddressesItemBuilder : com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder {

    override val key = AccountSettingsItemKey.SavedAddresses
    override val sectionKey = AccountSettingsSectionKey.YourOrders

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // The URL check runs first. Only a non-null savedAddressesUrl, a non-null shopperAccount
        // and a status other than Anonymous together give true; any one missing hides the row.
        val isVisible = context.accountSettingsConfig.savedAddressesUrl != null &&
            context.shopperAccount != null &&
            context.authStatus !is AuthenticationStatus.Anonymous
        // subtitle is left to ItemDefault's default. The title lookup casts stringProvider to
        // AndroidSwiftlyStringProvider and throws ClassCastException if it is another type.
        return ItemDefault(
            key = key,
            title = (context.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_saved_addresses),
            uiStyle = AccountSettingsItemUiStyle.WithChevron(true),
            isVisibleByDefault = isVisible,
        )
    }
}
