/*
 * Orders write-in shopping-list items by their titles' natural order.
 */
package com.caltano.platform.data.shoppinglist.impl.kxs

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import java.util.Comparator

public class SortByAisleAndTitleSortedBy1<T> : Comparator<T> {
    /**
     * Both arguments must be WriteIn items, or the cast throws.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ShoppingListItem.WriteIn).title,
        (b as ShoppingListItem.WriteIn).title
    )
}
