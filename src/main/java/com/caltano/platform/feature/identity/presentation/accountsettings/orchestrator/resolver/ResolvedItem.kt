/*
 * Holds one account-settings item after ItemConfigResolver has merged its defaults with config
 * overrides. Its isVisible field is the final visibility decision.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver

import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.ExternalUrl

data class ResolvedItem(
    val key: AccountSettingsItemKey,
    val title: String,
    val subtitle: String?,
    val uiStyle: AccountSettingsItemUiStyle,
    val isVisible: Boolean,
    val externalUrl: ExternalUrl?
)
