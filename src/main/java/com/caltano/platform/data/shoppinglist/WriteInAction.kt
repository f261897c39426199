/*
 * Holds one row of the WriteInAction table as mapped by WriteInActionQueries, with value equality
 * over id, itemId and title.
 */
package com.caltano.platform.data.shoppinglist

class WriteInAction(
    val id: String,
    val itemId: String,
    val title: String
) {
    /**
     * Equal only when all three fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteInAction) return false
        return id == other.id &&
                itemId == other.itemId &&
                title == other.title
    }

    /**
     * Combines the three fields in equals order with the usual 31 multiplier, keeping hashes
     * consistent with equality.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String = "WriteInAction(id=$id, itemId=$itemId, title=$title)"
}
