/*
 * Holds the default values for one settings item; the section builder passes it with any
 * configured item of the same key to the item resolver.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder

import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.ExternalUrl

/**
 * Subtitle and external URL default to null and visibility to true, so a default needs only a key,
 * title and style.
 */
public data class ItemDefault(
    val key: AccountSettingsItemKey,
    val title: String,
    val subtitle: String? = null,
    val uiStyle: AccountSettingsItemUiStyle,
    val externalUrl: ExternalUrl? = null,
    val isVisibleByDefault: Boolean = true,
)
