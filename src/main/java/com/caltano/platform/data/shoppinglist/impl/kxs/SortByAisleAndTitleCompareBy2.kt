package com.caltano.platform.data.shoppinglist.impl.kxs

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import java.util.Comparator

/**
 * Compares aisles as plain strings, so A1 comes before A10, then A2, then B1.
 */
public class SortByAisleAndTitleCompareBy2<T> : Comparator<T> {
    /**
     * compareValues ranks null lowest, so products without an aisle sort first.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ShoppingListItem.Product).aisle,
        (b as ShoppingListItem.Product).aisle
    )
}
