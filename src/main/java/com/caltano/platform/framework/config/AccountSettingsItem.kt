package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.AccountSettingsItemSerializer

import kotlinx.serialization.Serializable

/**
 * Represents an Account Settings Item
 *
 * @property key the item key
 * @property title the item title
 * @property subtitle the item subtitle
 * @property visibility the item visibility
 * @property externalUrl the item external url
 * @property uiStyle the item UI style override
 */
@Serializable(with = AccountSettingsItemSerializer::class)
public data class AccountSettingsItem(
    val key: AccountSettingsItemKey,
    val title: String? = null,
    val subtitle: String? = null,
    val visibility: AccountSettingsItemVisibility? = null,
    val externalUrl: ExternalUrl? = null,
    val uiStyle: AccountSettingsItemUiStyle? = null,
)
