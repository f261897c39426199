/*
 * Exposes locally stored settings as suspend calls that each return an Outcome with
 * SettingsRepositoryError on failure: welcome-screen state, magic-link email, app-card login flow
 * data, a store picked before login, a token override, a session count and an app-rating
 * timestamp. Some calls delegate to SettingsLocalDataSource methods and wrap their error in
 * SettingsRepositoryUnknownError, keeping the original as cause. Others read or write its settings
 * store directly under fixed string keys and wrap the result in Outcome.Success. Several getter
 * and setter pairs share a key.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.framework.outcome.Outcome

/**
 * Holds no state of its own, so every value lives in the two injected sources.
 */
class DefaultSettingsRepository(
    private val settingsLocalDataSource: SettingsLocalDataSource,
    private val tokenOverrideDataSource: TokenOverrideDataSource
) {

    suspend fun shouldShowWelcomeScreen(): Outcome<Boolean, SettingsRepositoryError> {
        return settingsLocalDataSource.shouldShowWelcomeScreen()
            .mapSuccess { it }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun setSeenWelcomeScreen(): Outcome<Unit, SettingsRepositoryError> {
        return settingsLocalDataSource.setWelcomeScreenSeen()
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun getMagicLinkEmail(): Outcome<String?, SettingsRepositoryError> {
        // Null until setMagicLinkEmail has stored a value, and nothing in this class removes the
        // key.
        return Outcome.Success(settingsLocalDataSource.settings.getStringOrNull("magic-link-email"))
            .mapSuccess { it }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun setMagicLinkEmail(email: String): Outcome<Unit, SettingsRepositoryError> {
        // No Outcome comes back from this write, so an exception thrown by the settings store is
        // not turned into SettingsRepositoryError and leaves this function.
        settingsLocalDataSource.settings.putString("magic-link-email", email)
        return Outcome.Success(Unit)
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    /**
     * True exactly when the verification-id key holds a value. After
     * setAppCardLoginFlowVerificationId("abc") it returns true. After a null is passed the key is
     * removed and it returns false.
     */
    suspend fun getIsInAppCardLoginFlow(): Outcome<Boolean, SettingsRepositoryError> {
        return Outcome.Success(
            settingsLocalDataSource.settings.getStringOrNull("appcard-login-flow-verification-id")
        )
            .mapSuccess { verificationId -> verificationId != null }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    /**
     * Reads the key directly, while the setter goes through the data source, so a stored number
     * reads back only if that method writes "appcard-login-flow-phone-number".
     */
    suspend fun getAppCardLoginFlowPhoneNumber(): Outcome<String?, SettingsRepositoryError> {
        return Outcome.Success(
            settingsLocalDataSource.settings.getStringOrNull("appcard-login-flow-phone-number")
        )
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun setAppCardLoginFlowPhoneNumber(
        phoneNumber: String?
    ): Outcome<Unit, SettingsRepositoryError> {
        return settingsLocalDataSource.setAppCardLoginFlowPhoneNumber(phoneNumber)
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun getAppCardLoginFlowVerificationId(): Outcome<String?, SettingsRepositoryError> {
        return Outcome.Success(
            settingsLocalDataSource.settings.getStringOrNull("appcard-login-flow-verification-id")
        )
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun setAppCardLoginFlowVerificationId(
        verificationId: String?
    ): Outcome<Unit, SettingsRepositoryError> {
        // Removing the key, rather than storing some other value, is what makes
        // getIsInAppCardLoginFlow return false after null.
        if (verificationId == null) {
            settingsLocalDataSource.settings.remove("appcard-login-flow-verification-id")
        } else {
            settingsLocalDataSource.settings.putString(
                "appcard-login-flow-verification-id",
                verificationId
            )
        }
        return Outcome.Success(Unit)
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    /**
     * Null if no store was chosen or if the id was cleared by passing null.
     */
    suspend fun getStoreSelectedBeforeLoginId(): Outcome<String?, SettingsRepositoryError> {
        return Outcome.Success(
            settingsLocalDataSource.settings.getStringOrNull("store-selected-before-login-id")
        )
            .mapSuccess { it }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun setStoreSelectedBeforeLoginId(storeId: String?): Outcome<Unit, SettingsRepositoryError> {
        // Null removes the key, so the next read gives null.
        if (storeId == null) {
            settingsLocalDataSource.settings.remove("store-selected-before-login-id")
        } else {
            settingsLocalDataSource.settings.putString(
                "store-selected-before-login-id",
                storeId
            )
        }
        return Outcome.Success(Unit)
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun getTokenOverride(): Outcome<String?, SettingsRepositoryError> {
        // The token override lives in the settings of the local data source.
        val tokenSource = tokenOverrideDataSource as SettingsLocalDataSource
        return Outcome.Success(tokenSource.settings.getStringOrNull("token-override"))
            .mapSuccess { it }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun setTokenOverride(token: String): Outcome<Unit, SettingsRepositoryError> {
        (tokenOverrideDataSource as SettingsLocalDataSource).settings.putString("token-override", token)
        return Outcome.Success(Unit)
            .mapSuccess { it }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    /**
     * Removes the key, so a following getTokenOverride returns null.
     */
    suspend fun clearTokenOverride(): Outcome<Unit, SettingsRepositoryError> {
        (tokenOverrideDataSource as SettingsLocalDataSource).settings.remove("token-override")
        return Outcome.Success(Unit)
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun getUserSessionCount(): Outcome<Int, SettingsRepositoryError> {
        return settingsLocalDataSource.getUserSessionCount()
            .mapSuccess { it }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    /**
     * The value is passed on unchanged, so an increment must be read, raised and written by the
     * caller, for example 4 read gives 5 written.
     */
    suspend fun updateUserSessionCount(sessionCount: Int): Outcome<Unit, SettingsRepositoryError> {
        return settingsLocalDataSource.updateUserSessionCount(sessionCount)
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    /**
     * Takes no argument, so the data source chooses the stored timestamp, which
     * getAppRatingLastRequestTimestamp returns as a Long.
     */
    suspend fun setAppRatingLastRequestTimestamp(): Outcome<Unit, SettingsRepositoryError> {
        return settingsLocalDataSource.setAppRatingLastRequestTimestamp()
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }

    suspend fun getAppRatingLastRequestTimestamp(): Outcome<Long, SettingsRepositoryError> {
        return settingsLocalDataSource.getAppRatingLastRequestTimestamp()
            .mapSuccess { it }
            .mapError { SettingsRepositoryError.SettingsRepositoryUnknownError(cause = it) }
    }
}
