/*
 * Rebuilds a value filter so that its items titled like the captured flag become Flag(title, name,
 * true).
 */
package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.util.replaceItemMatching

internal class ValueFilterFlagUpdater(
    private val filter: ValueFilter,
    private val flag: Flag
) : (ValueFilter) -> ValueFilter {
    /**
     * Built from the captured filter rather than from item; FilterFlagUpdater applies it only to
     * the entry with the same title.
     */
    override fun invoke(item: ValueFilter): ValueFilter = ValueFilter(
        title = filter.title,
        items = filter.items.replaceItemMatching(
            { it.title == flag.title },
            { Flag(it.title, it.name, true) }
        ),
        name = filter.name,
        isExpanded = filter.isExpanded
    )
}
