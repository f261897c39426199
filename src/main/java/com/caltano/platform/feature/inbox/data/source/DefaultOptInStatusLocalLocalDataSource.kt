/*
 * Keeps the user's push opt-in choice as a nullable boolean under one key in a settings store
 * named "inbox-store". Reads and writes are always wrapped in Outcome.Success, and the Nothing
 * error type means they cannot report failure; clear empties the store via clearAsync.
 */
package com.caltano.platform.feature.inbox.data.source

import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.logger

class DefaultOptInStatusLocalLocalDataSource(
    settingsFactory: AndroidSwiftlySettingsFactory
) : Clearable {
    private val settings: RusshwolfSwiftlySettings = settingsFactory.create("inbox-store")

    suspend fun getOptInStatus(): Outcome<Boolean?, Nothing> {
        // A null from getBooleanOrNull is handed to callers unchanged rather than given a default.
        val isOptedIn = settings.getBooleanOrNull(STORE_KEY)
        return Outcome.Success(isOptedIn)
    }

    suspend fun setOptInStatus(status: Boolean): Outcome<Unit, Nothing> {
        logger.d(tag = "PushNotification") { "Storing OptIn status: $status" }

        settings.putBoolean(STORE_KEY, status)
        return Outcome.Success(Unit)
    }

    override suspend fun clear() {
        logger.d(tag = "PushNotification") { "Clearing OptIn status" }
        settings.clearAsync()
    }

    companion object {
        private const val STORE_KEY = "opt_in_push"
    }
}
