/*
 * Wraps SharedPreferences-backed settings with typed getters and setters that run synchronously on
 * the caller's thread. It also offers a suspend view of the same store, whose operations run on
 * the given dispatcher. Both paths reach the same preferences, so a write through either one is
 * visible to the other.
 */
package com.caltano.platform.data.settings

import com.russhwolf.settings.SharedPreferencesSettings
import com.russhwolf.settings.coroutines.SuspendSettings
import com.russhwolf.settings.coroutines.toSuspendSettings
import kotlinx.coroutines.CoroutineDispatcher

class RusshwolfSwiftlySettings(
    private val settings: SharedPreferencesSettings,
    coroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * Created once at construction, so every suspend call uses the dispatcher that was passed in
     * then.
     */
    internal val suspendSettings = settings.toSuspendSettings(coroutineDispatcher)

    /**
     * Returns "" when the key is absent, so a missing key looks the same as a stored empty string;
     * getStringOrNull tells them apart.
     */
    fun getString(key: String): String = settings.getString(key, "")

    fun putString(key: String, value: String) = settings.putString(key, value)

    /**
     * The shared-preferences settings underneath; clearing them empties this whole store.
     */
    internal val preferences: SharedPreferencesSettings
        get() = settings

    fun getStringOrNull(key: String): String? = settings.getStringOrNull(key)

    fun getIntOrNull(key: String): Int? = settings.getIntOrNull(key)

    fun getLongOrNull(key: String): Long? = settings.getLongOrNull(key)

    fun getDoubleOrNull(key: String): Double? = settings.getDoubleOrNull(key)

    fun getBooleanOrNull(key: String): Boolean? = settings.getBooleanOrNull(key)

    fun putInt(key: String, value: Int) = settings.putInt(key, value)

    fun putLong(key: String, value: Long) = settings.putLong(key, value)

    fun putDouble(key: String, value: Double) = settings.putDouble(key, value)

    fun putBoolean(key: String, value: Boolean) = settings.putBoolean(key, value)

    fun remove(key: String) {
        settings.remove(key)
    }

    /**
     * Clears all settings asynchronously.
     */
    suspend fun clearAsync() = suspendSettings.clear()
}
