/*
 * The checkout screen's view model contract: a ScreenViewModel over its arguments, intents and
 * view state, plus a WebViewComponentViewModel for web content.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel

interface CartCheckoutViewModel : ScreenViewModel<CartCheckoutArguments, CartCheckoutIntent, CartCheckoutViewState, ExternalEvent> {
    val webViewComponentViewModel: WebViewComponentViewModel
}
