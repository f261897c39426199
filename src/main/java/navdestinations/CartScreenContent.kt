package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.compose.cart.cart.CartScreen
import com.caltano.platform.feature.cart.presentation.cart.CartViewState

class CartScreenContent(
   val viewModel: AndroidCartViewModel,
) {
   @Composable
   operator fun invoke(
      scaffoldPadding: ColumnScope,
      viewState: CartViewState,
   ) {
      // The cart screen gets both the state delivered to this destination and the view model.
      CartScreen(viewState, viewModel)
   }
}
