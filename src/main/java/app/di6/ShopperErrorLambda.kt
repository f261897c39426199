/*
 * Holds three callbacks chosen by selector: clearing the signing-up flag, collapsing any Error
 * into UnknownError, and passing a String through.
 */
package app.di6

import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

// Several callbacks share this class; the selector picks the one that runs.
class ShopperErrorLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (selector) {
            0 -> (input as CompleteShopperAccountModelState).copy(isSigningUp = false)
            1 -> {
                // Only the type is checked and the error's details are dropped, so every failure
                // reaches callers as the same UnknownError.
                input as Error
                SettingsInteractor.SettingsError.UnknownError
            }
            else -> input as String
        }
}
