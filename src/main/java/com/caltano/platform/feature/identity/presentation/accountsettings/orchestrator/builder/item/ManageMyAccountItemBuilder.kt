/*
 * Produces the default row for the account-management link in the YourInformation section. Its
 * visibility comes from the configured URL and the authentication status carried by
 * ItemBuildContext. Each call to buildDefault reads the context and returns a new ItemDefault, and
 * nothing is kept between calls.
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
 * Built-in item builder for the "Manage My Account" link.
 *
 * Visibility: shown when the user is not anonymous AND manageMyAccountUrl is configured.
 */
internal class ManageMyAccountItemBuilder : com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder {

    override val key = AccountSettingsItemKey.ManageMyAccount
    override val sectionKey = AccountSettingsSectionKey.YourInformation

    override fun buildDefault(context: ItemBuildContext): ItemDefault {
        // Any non-null URL passes, including an empty string, and any status other than Anonymous
        // passes the second check. Because && short-circuits, the status is only read when the URL
        // is set.
        val isVisible = context.accountSettingsConfig.manageMyAccountUrl != null &&
            context.authStatus !is AuthenticationStatus.Anonymous
        // The cast requires the context's stringProvider to be an AndroidSwiftlyStringProvider;
        // any other implementation throws ClassCastException here.
        return ItemDefault(
            key = key,
            title = (context.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_manage_my_account),
            subtitle = null,
            uiStyle = AccountSettingsItemUiStyle.WithChevron(true),
            isVisibleByDefault = isVisible,
        )
    }
}
