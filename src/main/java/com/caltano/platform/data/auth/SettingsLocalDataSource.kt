/*
 * Persists small auth-related flags and values in one settings store created as "auth-settings":
 * the login-flow phone number, whether the welcome screen was seen, a session count and the last
 * app-rating request time. Every method here wraps its result in Outcome.Success and never returns
 * an error outcome. clear wipes the whole store, resetting every value to its read default.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.SystemTimeProvider

class SettingsLocalDataSource(
    swiftlySettingsFactory: AndroidSwiftlySettingsFactory,
    val timeProvider: SystemTimeProvider
) : Clearable, TokenOverrideDataSource {

    /**
     * Every key in the companion object lives in this one store, so clearing it resets all of them
     * together.
     */
    internal val settings: RusshwolfSwiftlySettings = swiftlySettingsFactory.create("auth-settings")

    override suspend fun clear() {
        settings.clearAsync()
    }

    /**
     * A null argument removes the key instead of storing a placeholder, so the stored phone number
     * is then absent.
     */
    suspend fun setAppCardLoginFlowPhoneNumber(phoneNumber: String?): Outcome<Unit, Error> {
        if (phoneNumber == null) {
            settings.suspendSettings.remove(KEY_APPCARD_LOGIN_FLOW_PHONE_NUMBER)
        } else {
            settings.suspendSettings.putString(KEY_APPCARD_LOGIN_FLOW_PHONE_NUMBER, phoneNumber)
        }

        return Outcome.Success(Unit)
    }

    suspend fun shouldShowWelcomeScreen(): Outcome<Boolean, Error> {
        // The result is inverted: a missing key reads as false, so this returns true until
        // setWelcomeScreenSeen has run.
        return Outcome.Success(!settings.suspendSettings.getBoolean(key = KEY_WELCOME_SCREEN_SEEN, defaultValue = false))
    }

    suspend fun setWelcomeScreenSeen(): Outcome<Unit, Error> {
        settings.suspendSettings.putBoolean(KEY_WELCOME_SCREEN_SEEN, true)
        return Outcome.Success(Unit)
    }

    /**
     * Overwrites with the given value and does not increment; a caller reading 3 from
     * getUserSessionCount must pass 4.
     */
    suspend fun updateUserSessionCount(number: Int): Outcome<Unit, Error> {
        settings.suspendSettings.putInt(KEY_USER_SESSION_COUNT, number)
        return Outcome.Success(Unit)
    }

    suspend fun getUserSessionCount(): Outcome<Int, Error> {
        return Outcome.Success(settings.suspendSettings.getInt(KEY_USER_SESSION_COUNT, 0))
    }

    suspend fun getAppRatingLastRequestTimestamp(): Outcome<Long, Error> {
        // 0L is returned when no request time has been stored yet.
        return Outcome.Success(settings.suspendSettings.getLong(KEY_APP_RATING_LAST_REQUEST_TIMESTAMP, 0L))
    }

    suspend fun setAppRatingLastRequestTimestamp(): Outcome<Unit, Error> {
        // The time is read from timeProvider at the moment of the call.
        val timeStamp = timeProvider.currentTimeMillis()
        settings.suspendSettings.putLong(KEY_APP_RATING_LAST_REQUEST_TIMESTAMP, timeStamp)
        return Outcome.Success(Unit)
    }

    companion object {
        private const val KEY_APPCARD_LOGIN_FLOW_PHONE_NUMBER = "appcard-login-flow-phone-number"
        private const val KEY_WELCOME_SCREEN_SEEN = "welcome-screen-seen"
        private const val KEY_USER_SESSION_COUNT = "user-session-count"
        private const val KEY_APP_RATING_LAST_REQUEST_TIMESTAMP = "app-rating-last-request-timestamp"
    }

}
