/*
 * A reducer that returns a copy of the product-list state with valueFilters set to the list
 * captured at construction, ignoring the incoming state's value filters.
 */
package app.products.list

import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import java.util.ArrayList

class ProductListItemsUpdate(
  private val items: ArrayList<ValueFilter>,
) : (ProductListModelState) -> ProductListModelState {
  override fun invoke(p1: ProductListModelState): ProductListModelState =
    p1.copy(valueFilters = items)
}
