/*
 * Lists the events sent outward: a product selected by its id, and a sign-up click.
 */
package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class OnSaleForYouExternalEvent : ExternalEvent {
    data class DidSelectOnSaleForYouProduct(val productId: String) : OnSaleForYouExternalEvent()
    data object DidClickSignUp : OnSaleForYouExternalEvent()
}
