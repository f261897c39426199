package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * What the product details screen asks its host for: sign-up, the store locator, or going back.
 */
public sealed class ProductDetailsScreenExternalEvent : ExternalEvent {
    public data object DidClickSignUp : ProductDetailsScreenExternalEvent()

    public data object DidGoToStoreLocator : ProductDetailsScreenExternalEvent()

    public data object GoBack : ProductDetailsScreenExternalEvent()
}
