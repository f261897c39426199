/*
 * Exposes stored app settings: session counts, welcome-screen state, magic-link email, app-rating
 * timestamps and login-flow values. Each method delegates to the settings repository, and most of
 * them run that call on the injected dispatcher through withContext. Session counting reads the
 * stored count, checks it against a cap and writes back the incremented value. Welcome-screen
 * visibility checks the authentication configuration before it asks the repository.
 */
package com.caltano.platform.domain.auth

import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultSettingsInteractor(
    private val appConfigurationProvider: AppConfigurationProvider,
    internal val settingsRepository: DefaultSettingsRepository,
    dispatcher: CoroutineDispatcher,
) : BaseInteractor(dispatcher), SettingsInteractor {
    suspend fun getAppRatingLastRequestTimestamp(): Outcome<Long, SettingsInteractor.SettingsError> {
        return withContext(dispatcher) {
            settingsRepository.getAppRatingLastRequestTimestamp()
        }
    }

    /**
     * Unlike most methods here, the login-flow getters and setter are not wrapped in withContext,
     * so the repository call runs in the caller's coroutine context.
     */
    suspend fun getAppCardLoginFlowPhoneNumber() =
        settingsRepository.getAppCardLoginFlowPhoneNumber()

    suspend fun getIsInAppCardLoginFlow() =
        settingsRepository.getIsInAppCardLoginFlow()

    suspend fun getMagicLinkEmail(): Outcome<String?, SettingsInteractor.SettingsError> {
        return withContext(dispatcher) {
            settingsRepository.getMagicLinkEmail()
        }
    }

    suspend fun getUserSessionCount(): Outcome<Int, SettingsInteractor.SettingsError> =
        withContext(dispatcher) {
            settingsRepository.getUserSessionCount()
        }

    suspend fun incrementUserSessionCount(): Outcome<Unit, SettingsInteractor.SettingsError> {
        return withContext(dispatcher) {
            val maxSessionCountPerUser = 156

            // If the read fails, the repository's own error is replaced by UnknownError and no
            // write is attempted.
            val currentUserSessionCount = settingsRepository.getUserSessionCount().asSuccess()
                ?: return@withContext Outcome.Error(SettingsInteractor.SettingsError.UnknownError)

            // The cap is inclusive. A stored 155 is written back as 156. A stored 156 or more
            // returns ExceededMaxUserSessionCountError and leaves the stored value unchanged.
            val incrementOutcome = if (currentUserSessionCount >= maxSessionCountPerUser) {
                Outcome.Error(SettingsInteractor.SettingsError.ExceededMaxUserSessionCountError)
            } else {
                settingsRepository.updateUserSessionCount(currentUserSessionCount + 1)
            }

            incrementOutcome
        }
    }

    /**
     * A null verificationId is passed to the repository as it is.
     */
    suspend fun setAppCardLoginFlowVerificationId(verificationId: String?) =
        settingsRepository.setAppCardLoginFlowVerificationId(verificationId)

    suspend fun setAppRatingLastRequestTimestamp(): Outcome<Unit, SettingsInteractor.SettingsError> {
        return withContext(dispatcher) {
            settingsRepository.setAppRatingLastRequestTimestamp()
        }
    }

    suspend fun setMagicLinkEmail(email: String): Outcome<Unit, SettingsInteractor.SettingsError> {
        return withContext(dispatcher) {
            settingsRepository.setMagicLinkEmail(email)
        }
    }

    suspend fun setSeenWelcomeScreen(): Outcome<Unit, SettingsInteractor.SettingsError> {
        return withContext(dispatcher) {
            settingsRepository.setSeenWelcomeScreen()
        }
    }

    suspend fun shouldShowWelcomeScreen(): Outcome<SettingsInteractor.SettingsResult.ShouldShowScreenResult, SettingsInteractor.SettingsError> {
        return withContext(dispatcher) {
            // With zero carousel pages the result is always false and the repository is not
            // queried. Any other page count defers to the repository's stored flag, wrapped in
            // ShouldShowScreenResult.
            if (appConfigurationProvider.authenticationConfiguration.welcomeCarouselPageCount == 0) {
                Outcome.Success(SettingsInteractor.SettingsResult.ShouldShowScreenResult(false))
            } else {
                settingsRepository.shouldShowWelcomeScreen()
                    .mapSuccess { SettingsInteractor.SettingsResult.ShouldShowScreenResult(it) }
            }
        }
    }
}
