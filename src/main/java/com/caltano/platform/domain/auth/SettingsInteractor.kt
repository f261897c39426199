package com.caltano.platform.domain.auth

/**
 * The app's stored settings for the sign-in flows ([DefaultSettingsInteractor]), with their
 * results and errors.
 */
interface SettingsInteractor {

    /**
     * Abstract and memberless; base for error cases such as UnknownError.
     */
    abstract class SettingsError {
        data object UnknownError : SettingsError()

        data object ExceededMaxUserSessionCountError : SettingsError()
    }

    sealed class SettingsResult {
        data class ShouldShowScreenResult(val shouldShow: Boolean) : SettingsResult()
    }
}
