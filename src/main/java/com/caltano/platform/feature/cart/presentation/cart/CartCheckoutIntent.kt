/*
 * Lists the cart checkout intents: a web error with its status, a completed checkout with its
 * order id, and dismissal of the web error dialog.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.feature.webview.presentation.WebErrorStatus
import com.caltano.platform.framework.mvi.Intent

sealed class CartCheckoutIntent : Intent {
    data class CheckoutError(val code: WebErrorStatus) : CartCheckoutIntent()
    data class CheckoutCompleted(val orderId: String) : CartCheckoutIntent()
    data object OnWebErrorDialogDismissClicked : CartCheckoutIntent()
}
