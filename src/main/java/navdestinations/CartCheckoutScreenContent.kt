package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel
import com.caltano.platform.compose.cart.cart.CartCheckoutScreen
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewState

class CartCheckoutScreenContent(
   val viewModel: AndroidCartCheckoutViewModel,
) {
   @Composable
   operator fun invoke(
      scaffoldPadding: ColumnScope,
      state: CartCheckoutViewState,
   ) {
      // Only the view model is passed on. The column scope and state given here are not forwarded.
      CartCheckoutScreen(viewModel)
   }
}
