/*
 * Keys for account settings sections: ten generic Custom slots plus named sections, serialized by
 * constant name; Custom01 is AccountSettingsSection's default key.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public enum class AccountSettingsSectionKey {
    Custom01,
    Custom02,
    Custom03,
    Custom04,
    Custom05,
    Custom06,
    Custom07,
    Custom08,
    Custom09,
    Custom10,
    Legal,
    OtherUrls,
    Preferences,
    SignOut,
    Support,
    YourInformation,
    YourOrders,
}
