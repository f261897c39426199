package com.caltano.platform.data.auth

import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.framework.errors.Error

/**
 * A failure of [DefaultSettingsRepository]; the data source's error is kept as cause.
 */
sealed class SettingsRepositoryError : SettingsInteractor.SettingsError() {
    data class SettingsRepositoryUnknownError(val cause: Error) : SettingsRepositoryError()
}
