/*
 * Adds a product to the default shopping list through the shopping list interactor, then raises
 * DidAddProductToList with the product id from the doOnSuccess callback.
 */
package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.shoppinglist.model.ProductAttributes
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent.DidAddProductToList

internal suspend fun DefaultProductComponentViewModel.onAddProductToList(
    productAttributes: ProductAttributes,
    product: Product,
) {
    // The list is fixed here; callers cannot choose a different one.
    val shoppingListId = ShoppingListId.DEFAULT

    // briveTecPageId from the state becomes the viewing context.
    shoppingListInteractor.add(
        shoppingListId,
        productAttributes,
        modelState.briveTecPageId,
    ).doOnSuccess {
        // Raised only inside the doOnSuccess callback, not unconditionally after add returns.
        handleExternalEvent(DidAddProductToList(product.id))
    }
}
