/*
 * Stores a value and a numeric kind and acts as a one-argument function whose work the kind
 * selects. For kind 0 it adds the delivery address prompt, inputs and remove button to a lazy list
 * and returns Unit. For any other kind it returns a copy of a phone sign-in model state updated
 * from sign-in arguments. Both branches cast the stored value and the argument, so a mismatched
 * pair throws ClassCastException.
 */
package app.fulfillment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import app.di5.DealRoutesFactory
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneArguments

/**
 * The stored value must match the branch: an address view state for kind 0, sign-in arguments for
 * any other kind.
 */
class PrireTixLambda(
    private val value: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Only 0 picks the address branch; every other value, negative ones included, falls to the
     * sign-in branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val inputDeliveryAddressViewState = value as InputDeliveryAddressViewState
            val lazyListScope = o as LazyListScope
            lazyListScope.run {
                // This item is added even when the prompt text is null, and then renders nothing.
                item {
                    inputDeliveryAddressViewState.enterDeliveryAddressText?.let {
                        SwiftlyText(
                            viewState = it,
                            modifier = Modifier.padding(vertical = SwiftlySpacing.e)
                        )
                    }
                }

                // Each input's list position goes into its test tag, while edits are sent with the
                // input's own id, so the tag follows position but an edit follows the input.
                val inputDeliveryAddresses = inputDeliveryAddressViewState.addressInfoInputs.toList()
                // Each input is keyed by its id and edits go to onInputChanged, as on the input screen.
                @Suppress("UNCHECKED_CAST")
                itemsIndexed(
                    items = inputDeliveryAddresses,
                    key = DealRoutesFactory(1) as (Int, SwiftlyTextInputViewState) -> Any,
                ) { index, item ->
                    SwiftlyTextInput(
                        state = item,
                        modifier = Modifier.fillMaxWidth().padding(bottom = SwiftlySpacing.c)
                            .testTag(TestTag.SwiftlyTextInputDeliveryAddress, index),
                        onValueChanged = { inputDeliveryAddressViewState.onInputChanged(item.id, it) }
                    )
                }

                // The remove button likewise always gets its own item, which is empty when no
                // button state is given.
                item {
                    inputDeliveryAddressViewState.removeButton?.let {
                        SwiftlyButton(
                            state = it,
                            modifier = Modifier.padding(top = SwiftlySpacing.e)
                        )
                    }
                }
            }
        }
        else -> {
            // Only requestedAction and isStartedFromWithinApp are replaced; every other field
            // keeps its value from the incoming state.
            val arguments = value as SignInWithPhoneArguments
            (o as SignInWithPhoneModelState).copy(
                requestedAction = arguments.userAction,
                isStartedFromWithinApp = arguments.isStartedFromWithinApp,
            )
        }
    }
}
