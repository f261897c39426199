/*
 * Gives a lazy-list key for each index; every model maps to null, but items[index] still throws on
 * an out-of-range index.
 */
package com.caltano.platform.compose.brandlandingpage

import com.caltano.platform.framework.mvi.MviViewModel

class BriveTecPageItemsKey(
    private val items: List<MviViewModel<*, *, *, *>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return when (item) {
            else -> null
        }
    }
}
