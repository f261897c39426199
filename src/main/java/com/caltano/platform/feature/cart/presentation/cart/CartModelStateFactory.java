/*
 * Shared singleton that produces the initial cart state: fresh common and common view states, the
 * empty shopping cart from ShoppingCart's companion, two nulls, then true and false flags.
 */
package com.caltano.platform.feature.cart.presentation.cart;

import com.caltano.platform.domain.cart.model.ShoppingCart;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CartModelStateFactory implements ModelStateFactory<CartModelState> {
    public static final CartModelStateFactory INSTANCE = new CartModelStateFactory();

    @Override
    public CartModelState initialModelState() {
        // Because CommonState and CommonViewState are created per call, each initial state gets
        // its own instances.
        return new CartModelState(new CommonState(), new CommonViewState(), ShoppingCart.Companion.getEMPTY(), null, null, true, false);
    }
}
