package app.callbacks2

import com.caltano.platform.feature.products.presentation.search.Flag

/**
 * Id 1: a tap that does nothing (the search icon while search is off). Id 2: the matched refine
 * flag, its check toggled.
 */
internal class EmptySearchCallback(@JvmField val `$id`: Int) : () -> Unit, (Flag) -> Flag {
    override fun invoke() = Unit

    override fun invoke(flag: Flag): Flag = flag.copy(isChecked = !flag.isChecked)
}
