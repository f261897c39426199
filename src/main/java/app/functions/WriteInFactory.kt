/*
 * Builds a WriteIn from its five fields. They are passed by name, so reordering the constructor's
 * parameters cannot swap same-typed values such as id and shoppingListId.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.WriteIn

internal class WriteInFactory : (String, String, Boolean, String, Long) -> WriteIn {
    override fun invoke(
        id: String,
        shoppingListId: String,
        completed: Boolean,
        title: String,
        position: Long,
    ): WriteIn =
        WriteIn(
            id = id,
            shoppingListId = shoppingListId,
            completed = completed,
            title = title,
            position = position,
        )
}
