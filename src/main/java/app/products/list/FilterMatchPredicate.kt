/*
 * Matches a ValueFilter against the captured filter by equal title only.
 */
package app.products.list

import com.caltano.platform.feature.products.presentation.search.ValueFilter

class FilterMatchPredicate(
  private val filter: ValueFilter,
) : (ValueFilter) -> Boolean {
  override fun invoke(p1: ValueFilter): Boolean = p1.title == filter.title
}
