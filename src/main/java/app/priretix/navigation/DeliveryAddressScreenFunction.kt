package app.priretix.navigation

import androidx.compose.runtime.Composer
import com.caltano.platform.compose.priretix.screen.InputDeliveryAddressScreen
import com.caltano.platform.compose.priretix.screen.SuggestedDeliveryAddressScreen
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewState
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel

// Shows the suggested addresses or the address input, depending on the view state.
class DeliveryAddressScreenFunction(
    private val viewModel: AndroidInputDeliveryAddressViewModel,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * p2 must be an InputDeliveryAddressViewState, p3 the Composer and p4 the Int change flags. p1
     * is not used.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        val state = p2 as InputDeliveryAddressViewState
        val composer = p3 as Composer
        val changed = p4 as Int
        // Each branch opens its own replace group. Switching between suggestions and input
        // therefore drops the other branch's composed state rather than reusing it.
        if (state.showSuggestedAddresses) {
            composer.startReplaceGroup(-646073524)
            // The suggestions screen takes its own view model from the common view model, not the
            // view state.
            SuggestedDeliveryAddressScreen(
                viewModel.commonViewModel.suggestedDeliveryAddressViewModel,
                composer,
                0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-645914556)
            InputDeliveryAddressScreen(state, composer, changed shr 3 and 0xe)
            composer.endReplaceGroup()
        }
    }
}
