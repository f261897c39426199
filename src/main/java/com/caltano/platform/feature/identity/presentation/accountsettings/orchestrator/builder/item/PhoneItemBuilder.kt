package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemDefault
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

/**
 * Built-in item builder for the "Phone" info row.
 *
 * Multiline row without chevron; visible only when the shopper has a phone number.
 * The subtitle is the phone number formatted by the context's phone number formatter.
 */
internal class PhoneItemBuilder : com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder {

    override val key = AccountSettingsItemKey.Phone
    override val sectionKey = AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        val account = context.shopperAccount
        val title = (context.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_phone)
        val phone = account?.attributes?.phone
        val isVisible = !phone.isNullOrEmpty()
        val subtitle = context.phoneFormatter.formatPhoneNumber(phone ?: "")

        return ItemDefault(
            key = key,
            title = title,
            subtitle = subtitle,
            uiStyle = AccountSettingsItemUiStyle.Multiline(hasRowIcon = false),
            isVisibleByDefault = isVisible,
        )
    }
}
