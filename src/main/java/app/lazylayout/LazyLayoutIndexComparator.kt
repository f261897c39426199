/*
 * Orders measured lazy-layout items by ascending index, so a sort places the item with index 2
 * before the item with index 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import java.util.Comparator

internal class LazyLayoutIndexComparator : Comparator<LazyLayoutMeasuredItem> {
    override fun compare(a: LazyLayoutMeasuredItem, b: LazyLayoutMeasuredItem): Int {
        val aIndex: Int = a.index
        val bIndex: Int = b.index
        return aIndex.compareTo(bIndex)
    }
}
