/*
 * Orders any shopping-list items by title, so products and write-ins mix.
 */
package com.caltano.platform.data.shoppinglist.impl.kxs

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import java.util.Comparator

public class SortByAisleAndTitleSortedBy3<T> : Comparator<T> {
    /**
     * Casts only to the ShoppingListItem base type.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as ShoppingListItem).title, (b as ShoppingListItem).title)
}
