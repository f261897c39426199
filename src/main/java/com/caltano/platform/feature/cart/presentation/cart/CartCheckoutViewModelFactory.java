/*
 * Builds the starting checkout state: new common and common view states, a false flag, an empty
 * string and null.
 */
package com.caltano.platform.feature.cart.presentation.cart;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

/**
 * Factory for creating the initial state for CartCheckoutViewModel.
 */
public final class CartCheckoutViewModelFactory implements ModelStateFactory<CartCheckoutViewModelState> {
    @Override
    public CartCheckoutViewModelState initialModelState() {
        // Each call allocates fresh state objects, so no two view models share them.
        return new CartCheckoutViewModelState(new CommonState(), new CommonViewState(), false, "", null);
    }
}
