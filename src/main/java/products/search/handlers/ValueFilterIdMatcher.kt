/*
 * Predicate that treats two value filters as the same when their titles are equal.
 */
package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.ValueFilter

class ValueFilterIdMatcher(private val filter: ValueFilter) : (ValueFilter) -> Boolean {
    override fun invoke(valueFilter: ValueFilter): Boolean = valueFilter.title == filter.title
}
