/*
 * A reducer that copies the product-list state with flags replaced by the captured list; the
 * incoming state's flags are not read.
 */
package app.products.list

import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.feature.products.presentation.search.Flag
import java.util.ArrayList

internal class ProductListSetItems(
  private val items: ArrayList<Flag>,
) : (ProductListModelState) -> ProductListModelState {
  override fun invoke(p1: ProductListModelState): ProductListModelState =
    p1.copy(flags = items)
}
