/*
 * Holds one row of the WriteIn table as built by WriteInQueries.selectWriteInItems, with value
 * equality over all five fields so rows can be compared and deduplicated.
 */
package com.caltano.platform.data.shoppinglist

class WriteIn(
    val id: String,
    val shoppingListId: String,
    val completed: Boolean,
    val title: String,
    val position: Long
) {
    /**
     * Two instances are equal only when id, shoppingListId, completed, title and position all
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteIn) return false
        return id == other.id &&
                shoppingListId == other.shoppingListId &&
                completed == other.completed &&
                title == other.title &&
                position == other.position
    }

    /**
     * Folds the same five fields in the same order as equals, so equal rows always share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shoppingListId.hashCode()
        result = 31 * result + completed.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    /**
     * Prints completed under the column name isCompleted.
     */
    override fun toString(): String =
        "WriteIn(id=$id, shoppingListId=$shoppingListId, isCompleted=$completed, title=$title, position=$position)"
}
