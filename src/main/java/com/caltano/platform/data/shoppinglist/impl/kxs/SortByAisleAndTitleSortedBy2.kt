/*
 * Orders product shopping-list items by their titles' natural order.
 */
package com.caltano.platform.data.shoppinglist.impl.kxs

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import java.util.Comparator

public class SortByAisleAndTitleSortedBy2<T> : Comparator<T> {
    /**
     * Both arguments must be Product items, or the cast throws.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ShoppingListItem.Product).title,
        (b as ShoppingListItem.Product).title
    )
}
