/*
 * Screen view model contract for cart checkout whose external event type is Object; implementers
 * must also expose a non-null web view component view model.
 */
package com.caltano.platform.feature.cart.presentation.cart;

import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface CartCheckoutViewModel extends ScreenViewModel<CartCheckoutArguments, CartCheckoutIntent, CartCheckoutViewState, Object> {
    @NotNull
    WebViewComponentViewModel getWebViewComponentViewModel();
}
