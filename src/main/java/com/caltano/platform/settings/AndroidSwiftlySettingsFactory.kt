/*
 * Builds named settings stores backed by Android shared preferences, all using the factory's one
 * coroutine dispatcher.
 */
package com.caltano.platform.settings

import android.content.Context
import com.russhwolf.settings.SharedPreferencesSettings
import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides [RusshwolfSwiftlySettings] by using shared preferences.
 */
class AndroidSwiftlySettingsFactory(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val context: Context
) {

    fun create(name: String): RusshwolfSwiftlySettings {
        // Mode 0 equals Context.MODE_PRIVATE, and calls with the same name reuse the same
        // preferences file.
        val sharedPreferences = context.getSharedPreferences(name, 0)
        val settings = SharedPreferencesSettings(sharedPreferences)

        return RusshwolfSwiftlySettings(settings, coroutineDispatcher)
    }
}
