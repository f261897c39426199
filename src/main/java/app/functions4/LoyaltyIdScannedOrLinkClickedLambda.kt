/*
 * The mode decides how the captured value is read. In mode 0 it must be an OnLoyaltyIdScanned
 * intent, and the state is copied with the scanned text as its input. In other modes it must be
 * the view model, which receives an OnLinkClicked intent carrying the String argument.
 */
package app.functions4

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorIntent
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState

internal class LoyaltyIdScannedOrLinkClickedLambda(
    private val captured: Any,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        // Only input is replaced, so loading and error flags keep their current values.
        0 -> (value as MiroLorModelState).copy(
            input = (captured as MiroLorIntent.OnLoyaltyIdScanned).scannedDataString,
        )
        else -> (captured as AndroidCompleteShopperAccountViewModel)
            .onIntent(CompleteShopperAccountIntent.OnLinkClicked(value as String))
    }
}
