/*
 * Looks up the model at the given index in items, which throws if the index is out of range, then
 * returns whatever itemContent gives for that index and model.
 */
package com.caltano.platform.compose.brandlandingpage

import app.compose.list.DynamicChildIndexFormatter
import com.caltano.platform.framework.mvi.MviViewModel

internal class BriveTecPageIndexedItemContent(
    private val itemContent: DynamicChildIndexFormatter,
    private val items: List<MviViewModel<*, *, *, *>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemContent(index, item)
    }
}
