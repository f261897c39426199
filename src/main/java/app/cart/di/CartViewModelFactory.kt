/*
 * Builds an AndroidCartViewModel around the CartViewModel resolved from the Koin scope given as
 * p1.
 */
package app.cart.di

import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory definition for [AndroidCartViewModel]. */
public class CartViewModelFactory : (Any?, Any?) -> Any? {

	/**
	 * The cast of p2 to ParametersHolder runs before the scope lookup, so a wrong p2 type throws
	 * there, and its values are never used.
	 */
	public override fun invoke(p1: Any?, p2: Any?): Any =
		null.let { s: Scope? ->
			((p2 as ParametersHolder))
			((p1 as Scope)).get<CartViewModel>()
		}.let { cartViewModel: Any -> AndroidCartViewModel(cartViewModel = cartViewModel as CartViewModel) }
}
