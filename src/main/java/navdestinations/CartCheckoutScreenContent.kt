/*
 * Adapts the cart checkout screen into a four-argument function that takes a column scope,
 * checkout view state, a composer and an Int, so it can serve as a content slot for code that
 * passes the composer explicitly.
 */
package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel
import com.caltano.platform.compose.cart.cart.CartCheckoutScreen
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class CartCheckoutScreenContent(
   val viewModel: AndroidCartCheckoutViewModel,
) : Function4<ColumnScope, CartCheckoutViewState, Composer?, Int, Unit> {
   override fun invoke(
      scaffoldPadding: ColumnScope,
      state: CartCheckoutViewState,
      composer: Composer?,
      changed: Int,
   ) {
      val content: @Composable () -> Unit = {
         CartCheckoutScreen(viewModel)
      }
      // The composer must be non-null; a null one throws NullPointerException before anything is
      // composed.
      JavaComposeBridge.invoke(content, composer!!, 1)
   }
}
