/*
 * Copies a ProductComponentModelState, filling shoppingListIdsWithCompletedState from the shopping
 * list captured at construction.
 */
package products.productcomponent

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState

class ProductShoppingListStateMapper(
    val shoppingList: ShoppingList,
) : (Any?) -> Any? {
    /**
     * Only Product entries are kept, each as a productId to isCompleted pair in list order, and
     * other item kinds are dropped. Repeated productIds stay as separate pairs.
     */
    override fun invoke(p1: Any?): Any? = with(p1 as ProductComponentModelState) {
        copy(
            shoppingListIdsWithCompletedState = shoppingList
                .items
                .filterIsInstance<ShoppingListItem.Product>()
                .map { it.productId to it.isCompleted },
        )
    }
}
