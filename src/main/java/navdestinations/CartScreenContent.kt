/*
 * Wraps the cart screen in the same four-argument content shape as the other screen contents,
 * handing the composer it receives to the bridge.
 */
package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.compose.cart.cart.CartScreen
import com.caltano.platform.feature.cart.presentation.cart.CartViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class CartScreenContent(
   val viewModel: AndroidCartViewModel,
) : Function4<ColumnScope, CartViewState, Composer?, Int, Unit> {
   override fun invoke(
      scaffoldPadding: ColumnScope,
      viewState: CartViewState,
      composer: Composer?,
      changed: Int,
   ) {
      // Unlike the checkout content, this passes the view state given to invoke to the cart
      // screen, together with the view model.
      val content: @Composable () -> Unit = {
         CartScreen(viewState, viewModel)
      }
      // A null composer throws NullPointerException here.
      JavaComposeBridge.invoke(content, composer!!, 1)
   }
}
