/*
 * Builds a new Flag that keeps the title and name and passes enabled as its third argument.
 */
package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.Flag

class FlagEnabledSetter(private val enabled: Boolean) : (Flag) -> Flag {
    override fun invoke(it: Flag): Flag = Flag(it.title, it.name, enabled)
}
