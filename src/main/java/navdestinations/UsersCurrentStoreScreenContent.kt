/*
 * Fits the user's current store view into the same four-argument content shape as the cart
 * screens, taking a column scope, cart view state, a composer and an Int, then composing through
 * the bridge with the composer it received.
 */
package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartViewState
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.compose.JavaComposeBridge

class UsersCurrentStoreScreenContent(
   val viewModel: AndroidCartViewModel,
) : Function4<ColumnScope, CartViewState, Composer?, Int, Unit> {
   override fun invoke(
      scaffoldPadding: ColumnScope,
      state: CartViewState,
      composer: Composer?,
      changed: Int,
   ) {
      val content: @Composable () -> Unit = {
         AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
      }
      // A null composer throws NullPointerException here.
      JavaComposeBridge.invoke(content, composer!!, 1)
   }
}
