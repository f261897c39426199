/*
 * Builds an AndroidCartCheckoutViewModel around a CartCheckoutViewModel resolved from the Koin
 * scope given as p1.
 */
package app.cart.di

import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory definition for [AndroidCartCheckoutViewModel]. */
public class CartCheckoutViewModelFactory : (Any?, Any?) -> Any? {

	/**
	 * p2 is cast to ParametersHolder before the lookup but is never read, so a wrong p2 type
	 * throws first.
	 */
	public override fun invoke(p1: Any?, p2: Any?): Any =
		null.let { s: Scope? ->
			((p2 as ParametersHolder))
			((p1 as Scope)).get<CartCheckoutViewModel>()
		}.let { cartCheckoutViewModel: Any -> AndroidCartCheckoutViewModel(viewModel = cartCheckoutViewModel as CartCheckoutViewModel) }
}
