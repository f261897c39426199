/*
 * When invoked, rebuilds the view model's value filters by passing a predicate and a
 * ValueFilterReplaceFlag transform to replaceItemMatching, then hands the resulting list to
 * updateState inside a ProductListItemsUpdate reducer.
 */
package app.products.list

import com.caltano.platform.feature.products.presentation.productlist.DefaultProductListViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.util.replaceItemMatching
import app.lambdas.ShoppingListSearchDispatch
import kotlin.Unit

internal class FilterReplaceAction(
  private val viewModel: DefaultProductListViewModel,
  private val filter: ValueFilter,
  private val flag: Flag,
) : (String) -> Unit {
  override fun invoke(it: String) {
    // The list comes from modelState as read now, and the reducer later writes it regardless of
    // p1's valueFilters; inside the predicate lambda, it names the element being tested and
    // shadows the String parameter.
    val list = viewModel.modelState.valueFilters
      .replaceItemMatching({ ShoppingListSearchDispatch(filter, 2)(it) as Boolean }, ValueFilterReplaceFlag(filter, flag))
    viewModel.updateState(ProductListItemsUpdate(list))
  }
}
