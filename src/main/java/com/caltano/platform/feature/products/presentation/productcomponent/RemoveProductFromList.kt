package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId

/**
 * Deletes a product from the default list with the help of the [ShoppingListInteractor].
 */
internal suspend fun DefaultProductComponentViewModel.removeProductFromList(productId: String) {
    // When no item id is found, an empty id is still passed on to delete.
    val shoppingListItemId = shoppingListInteractor
        .getProductShoppingListItemId(productId) ?: ""

    // Deletion always targets the default list.
    shoppingListInteractor.delete(
        ShoppingListId.DEFAULT,
        shoppingListItemId
    )
}
