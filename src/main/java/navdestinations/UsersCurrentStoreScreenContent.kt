package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartViewState
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView

class UsersCurrentStoreScreenContent(
   val viewModel: AndroidCartViewModel,
) {
   @Composable
   operator fun invoke(
      scaffoldPadding: ColumnScope,
      state: CartViewState,
   ) {
      // Only the view model's current-store value is passed on. The cart view state given here is
      // not forwarded.
      AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
   }
}
