package app.account.functions

import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.framework.errors.Error

// The mode picks which of the bundled callbacks this instance runs.
class SettingsErrorMapper(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                value as SettingsInteractor.SettingsError
                // Every settings error maps to the same Error.Unknown with no detail; the cast
                // only rejects other types.
                Error.Unknown(null)
            }
            else -> {
                value as String
                Unit
            }
        }
    }
}
