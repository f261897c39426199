/*
 * Serves remote config values from a settings store named "remote-config-cache" that the factory
 * creates. Each typed getter passes its key unchanged to that one store, and clear() empties the
 * store in one step.
 */
package com.caltano.platform.config

import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/**
 * SharedPreferences backed remote config source.
 */
class DefaultPersistentRemoteConfigSource(
    swiftlySettingsFactory: AndroidSwiftlySettingsFactory,
) : RemoteConfigSource, Clearable {

    /**
     * Every getter and clear() share this single store.
     */
    internal val settings = swiftlySettingsFactory.create("remote-config-cache")

    override fun getStringOrNull(key: String): String? = settings.getStringOrNull(key)

    override fun getIntOrNull(key: String): Int? = settings.getIntOrNull(key)

    override fun getLongOrNull(key: String): Long? = settings.getLongOrNull(key)

    override fun getDoubleOrNull(key: String): Double? = settings.getDoubleOrNull(key)

    override fun getBooleanOrNull(key: String): Boolean? = settings.getBooleanOrNull(key)

    override suspend fun clear() {
        // Clears the backing preferences as a whole, so every cached key is dropped at once.
        settings.preferences.clear()
    }
}
