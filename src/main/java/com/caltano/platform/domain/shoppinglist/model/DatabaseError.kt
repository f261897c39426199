package com.caltano.platform.domain.shoppinglist.model

/**
 * Why the local shopping list refused a change.
 */
sealed interface DatabaseError {
    /** The list already holds an entry with the same text or product. */
    data object DuplicateEntry : DatabaseError
}
