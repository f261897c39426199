/*
 * Lists the events this screen sends outward: a product tap with its id, and a sign-up click.
 */
package com.caltano.platform.flyers.presentation.allproducts

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ViewAllProductsExternalEvent : ExternalEvent {
    data class DidClickProduct(
        val productId: String
    ) : ViewAllProductsExternalEvent()

    data object DidClickSignUp : ViewAllProductsExternalEvent()
}
