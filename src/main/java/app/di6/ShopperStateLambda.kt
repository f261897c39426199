package app.di6

import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetModelState

// Several callbacks share this class; the selector picks the one that runs.
class ShopperStateLambda(val selector: Int) : (Any?) -> Any? {
    /**
     * Selector 3 and every selector above it only check that the input is a String and return
     * Unit (the no-op default of the qualified product card's action).
     */
    override fun invoke(input: Any?): Any? =
        when (selector) {
            0 -> (input as CompleteShopperAccountModelState).copy(
                signUpError = CompleteShopperAccountSignUpError.Generic,
            )
            1 -> (input as CpgOffersListCompositeWidgetModelState).copy(shouldShowHelpSheet = true)
            2 -> {
                // The cast only checks the type; every Error maps to UnknownError, whatever its
                // content.
                input as Error
                SettingsInteractor.SettingsError.UnknownError
            }
            3 -> {
                input as String
                Unit
            }
            else -> {
                input as String
                Unit
            }
        }
}
