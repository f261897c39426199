package app.priretix.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.priretix.screen.InputDeliveryAddressScreen
import com.caltano.platform.compose.priretix.screen.SuggestedDeliveryAddressScreen
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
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
        // The body runs as a composable under the given composer. Each branch opens its own
        // group, so switching between suggestions and input drops the other branch's state.
        val content: @Composable () -> Unit = {
            if (state.suggestedAddressReceived) {
                // The suggestions screen takes its own view model from the view model, not the
                // view state.
                SuggestedDeliveryAddressScreen(viewModel.suggestedDeliveryAddressViewModel)
            } else {
                InputDeliveryAddressScreen(state)
            }
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
