/*
 * Maps a value filter to a new ValueFilter built from the captured filter, with its items run
 * through replaceItemMatching using flag-based predicate and transform actions.
 */
package app.products.list

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.util.replaceItemMatching
import app.callbacks2.StoreSearchNearbyStoreAction
import app.callbacks2.StoreSearchFlagAction

internal class ValueFilterReplaceFlag(
  private val filter: ValueFilter,
  private val flag: Flag,
) : (ValueFilter) -> ValueFilter {
  /**
   * The argument it is not read; title, name and isExpanded come from the captured filter and are
   * passed positionally, so their order must match ValueFilter's constructor.
   */
  override fun invoke(it: ValueFilter): ValueFilter = ValueFilter(
    filter.title,
    filter.items.replaceItemMatching({ StoreSearchFlagAction(flag, 1)(it) as Boolean }, { StoreSearchNearbyStoreAction(flag, 1)(it) as Flag }),
    filter.name,
    filter.isExpanded,
  )
}
