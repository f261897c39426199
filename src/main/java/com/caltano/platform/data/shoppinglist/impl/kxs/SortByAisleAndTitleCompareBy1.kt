package com.caltano.platform.data.shoppinglist.impl.kxs

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import java.util.Comparator

/**
 * Orders products by the number their aisle starts with; aisles without a leading number sort last.
 */
public class SortByAisleAndTitleCompareBy1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Only leading digits count: "12B" gives 12, while "B12", a null aisle, or digits beyond
        // Int range give Int.MAX_VALUE.
        val aInt = (a as ShoppingListItem.Product).aisle?.takeWhile { it.isDigit() }?.toIntOrNull() ?: Int.MAX_VALUE
        val bInt = (b as ShoppingListItem.Product).aisle?.takeWhile { it.isDigit() }?.toIntOrNull() ?: Int.MAX_VALUE
        return compareValues(aInt, bInt)
    }
}
