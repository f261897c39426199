package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.AccountSettingsSectionSerializer

import kotlinx.serialization.Serializable

/**
 * Represents an Account Settings section
 *
 * @property key the section key
 * @property title the section title
 * @property visibility the section visibility
 * @property items the section items
 */
@Serializable(with = AccountSettingsSectionSerializer::class)
public data class AccountSettingsSection(
    val key: AccountSettingsSectionKey = AccountSettingsSectionKey.Custom01,
    val title: String? = null,
    val visibility: AccountSettingsSectionVisibility? = null,
    val items: List<AccountSettingsItem>? = null,
)
