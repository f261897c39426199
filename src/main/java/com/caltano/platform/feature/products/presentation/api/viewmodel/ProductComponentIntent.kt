/*
 * Intents a product component receives: a loaded product list, or an add-to-list tap that carries
 * the product and its position.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.mvi.Intent

public sealed class ProductComponentIntent : Intent {
    public data class OnProductsLoaded(val products: List<Product>) : ProductComponentIntent()

    public data class OnAddToListTap(val product: Product, val position: Int) : ProductComponentIntent()
}
