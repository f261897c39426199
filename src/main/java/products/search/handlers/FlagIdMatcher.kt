/*
 * Predicate that matches flags by title alone and ignores name and the other fields.
 */
package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.Flag

class FlagIdMatcher(private val flag: Flag) : (Flag) -> Boolean {
    override fun invoke(item: Flag): Boolean = item.title == flag.title
}
