/*
 * External events the product subpage emits: a sign-up click, or a product click that carries the
 * product's id and the screen's attributes.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class BriveTecProductSubpageExternalEvent : ExternalEvent {
    data object DidClickSignUp : BriveTecProductSubpageExternalEvent()

    data class DidClickBriveTecProductSubpageProduct(
        val productId: String,
        val screenAttributes: Map<String, String>,
    ) : BriveTecProductSubpageExternalEvent()
}
