/*
 * The only carousel intent: it replaces the UPC list, after which the view model reloads.
 */
package com.caltano.platform.feature.products.presentation.productcarousel

import com.caltano.platform.framework.mvi.Intent

public sealed interface ProductCarouselIntent : Intent {
    public data class UpcsChanged(val upcs: List<String>) : ProductCarouselIntent
}
