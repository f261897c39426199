package app.reducers2

import com.caltano.platform.feature.products.presentation.categorylist.CategoryListModelState

/**
 * items is copied with toList, so later changes to the passed list do not reach the state.
 */
class CategoryListItemsReducer(val items: List<Any?>) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? =
        (p1 as CategoryListModelState).copy(productCategories = items.toList())
}
