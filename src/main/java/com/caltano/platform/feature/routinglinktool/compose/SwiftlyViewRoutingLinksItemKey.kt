/*
 * Gives null as the key for every index, after indexing into items, which throws when the index is
 * out of range.
 */
package com.caltano.platform.feature.routinglinktool.compose

internal class SwiftlyViewRoutingLinksItemKey(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
