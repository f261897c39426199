package com.caltano.platform.analytics

import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/**
 * Holds settings created under one fixed key, so every instance of this class works on settings
 * with the same name.
 */
internal class AppInstallIdDataSource(
    swiftlySettingsFactory: AndroidSwiftlySettingsFactory,
) {
    private val settings: RusshwolfSwiftlySettings =
        swiftlySettingsFactory.create(SWIFTLY_APP_INSTALL_ID_KEY)

    private companion object {
        // Passed to the factory on each construction. Changing this value makes the factory create
        // settings under a different name.
        private const val SWIFTLY_APP_INSTALL_ID_KEY: String =
            "app-install-id-settings-key"
    }
}
