package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.mvi.Intent

public sealed class ProductDetailsScreenIntent : Intent {
    /** The select-store call to action was tapped. */
    public data object OnSelectStoreCtaClicked : ProductDetailsScreenIntent()
}
