/*
 * Stores and reads back an app install id under one fixed key, in a settings store the factory
 * creates for this class's own named key; nothing here generates the id.
 */
package com.caltano.platform.analytics

import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

class AppInstallIdDataSource(
    swiftlySettingsFactory: AndroidSwiftlySettingsFactory,
) {
    private val settings: RusshwolfSwiftlySettings =
        swiftlySettingsFactory.create(SWIFTLY_APP_INSTALL_ID_KEY)

    /**
     * Reads the key that setAppInstallId writes; the nullable result lets callers tell when no id
     * has been stored yet.
     */
    fun getAppInstallId(): String? = settings.getStringOrNull(APP_INSTALL_ID)

    fun setAppInstallId(id: String) = settings.putString(APP_INSTALL_ID, id)

    private companion object {
        private const val APP_INSTALL_ID: String = "app-install-id"

        private const val SWIFTLY_APP_INSTALL_ID_KEY: String =
            "app-install-id-settings-key"
    }
}
