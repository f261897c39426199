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
     * Only clearAsync runs on this dispatcher. The other methods touch SharedPreferences on the
     * calling thread.
     */
    internal val suspendSettings = settings.toSuspendSettings(coroutineDispatcher)

    /**
     * A missing key reads as "", so an absent value and a stored empty string look the same.
     */
    fun getString(key: String): String = settings.getString(key, "")

    fun putString(key: String, value: String) = settings.putString(key, value)

    fun remove(key: String) {
        settings.remove(key)
    }

    /**
     * Clears all settings asynchronously.
     */
    suspend fun clearAsync() = suspendSettings.clear()
}
