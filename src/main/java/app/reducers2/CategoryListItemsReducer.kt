/*
 * Swaps a category list state's productCategories for a copy of the captured items, unchecked-cast
 * to TaxonomyNode; other fields keep their values.
 */
package app.reducers2

import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListModelState

class CategoryListItemsReducer(val items: List<Any?>) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (p1 as CategoryListModelState).copy(productCategories = items.toList() as List<TaxonomyNode>)
}
