/*
 * Replaces the inputs of an incoming suggested-address state with the view model's inputs, read
 * when invoke runs, and leaves every other field unchanged. The file-level suppression allows
 * access to members not otherwise visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deferred.bj

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultSuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressModelState

internal class SuggestedAddressStateLambda(
    val viewModel: DefaultSuggestedDeliveryAddressViewModel
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = value as SuggestedDeliveryAddressModelState
        return state.copy(inputs = viewModel.modelState.inputs)
    }
}
