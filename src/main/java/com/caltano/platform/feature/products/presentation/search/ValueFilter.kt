/*
 * Describes one refine filter group: a title, a name and an expanded flag over a list of Flag
 * items. Equality, hashing, copy and toString are written by hand in data-class style, and
 * equality compares all four properties.
 */
package com.caltano.platform.feature.products.presentation.search

public class ValueFilter(
    public val title: String,
    public val items: List<Flag>,
    public val name: String,
    public val isExpanded: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueFilter) return false
        if (title != other.title) return false
        if (name != other.name) return false
        if (isExpanded != other.isExpanded) return false
        // List equality is element-wise and ordered, so the same flags in a different order make
        // two filters unequal.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + isExpanded.hashCode()
        return result * 31 + items.hashCode()
    }

    public fun copy(
        title: String = this.title,
        items: List<Flag> = this.items,
        name: String = this.name,
        isExpanded: Boolean = this.isExpanded,
    ): ValueFilter = ValueFilter(title, items, name, isExpanded)

    override fun toString(): String =
        "ValueFilter(title=$title, name=$name, isExpanded=$isExpanded, items=$items)"
}
