/*
 * Packs an empty-cart request into a no-argument Kotlin function. Invoking it launches the view
 * model's emptyShoppingCart work through launchActive, with the cart id and WaysToShop captured at
 * construction, and returns Unit.
 */
package com.caltano.platform.feature.priretix.presentation;

import com.caltano.platform.domain.priretix.model.WaysToShop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyShoppingCartAction implements Function0 {
    public final DefaultPrireTixViewModel viewModel;
    public final String shoppingCartId;
    public final WaysToShop waysToShop;

    public EmptyShoppingCartAction(DefaultPrireTixViewModel viewModel, String shoppingCartId, WaysToShop waysToShop) {
        this.viewModel = viewModel;
        this.shoppingCartId = shoppingCartId;
        this.waysToShop = waysToShop;
    }

    @Override
    public final Object invoke() {
        DefaultPrireTixViewModel defaultPrireTixViewModel = this.viewModel;
        // Calling getClass() acts only as a null check: a null view model throws
        // NullPointerException here, before anything is launched.
        defaultPrireTixViewModel.getClass();
        defaultPrireTixViewModel.launchActive(new DefaultPrireTixViewModel$emptyShoppingCart$1(this.waysToShop, defaultPrireTixViewModel, this.shoppingCartId, null));
        return Unit.INSTANCE;
    }
}
