/*
 * One function object that does one of two jobs, picked by kind. Kind 0 makes a navigation
 * argument string-typed and gives it a default from a captured checkout event. Any other kind
 * returns a CommonState copy whose dialog is the captured dialog state.
 */
package navdestinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenStartEvent.Checkout
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

class CheckoutArgOrDialogUpdater(
   val captured: Any?,
   val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(input: Any?): Any? {
      return when (kind) {
         0 -> {
            val checkout = captured as Checkout
            val builder = input as NavArgumentBuilder
            // Casts in either branch throw ClassCastException when captured or input does not
            // match the kind.
            builder.type = NavType.StringType
            // Kind 0 uses the checkout event's url as the navigation argument's default.
            builder.defaultValue = checkout.url
            Unit
         }
         else -> {
            // A null captured value is allowed and produces a state with no dialog.
            val dialogViewState = captured as SwiftlyDialogViewState?
            val currentState = input as CommonState
            currentState.copy(dialogViewState = dialogViewState)
         }
      }
   }
}
