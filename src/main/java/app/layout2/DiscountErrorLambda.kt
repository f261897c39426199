/*
 * Callback that picks its behavior by mode: mode 0 always throws, mode 1 maps any error to
 * UnknownError, other modes discard a String.
 */
package app.layout2

import app.animation.CastExceptions
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

internal class DiscountErrorLambda(
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                throw CastExceptions.create(p1)
            }
            1 -> {
                val cause = p1 as com.caltano.platform.framework.errors.Error
                SettingsInteractor.SettingsError.UnknownError
            }
            else -> {
                val promoCodeId = p1 as String
                Unit
            }
        }
    }
}
