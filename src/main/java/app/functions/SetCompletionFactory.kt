/*
 * Builds a SetCompletion from id, item id and completed flag, passed in that order. Because it is
 * a function type, SearchLambda can call it directly as a three-argument function.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.SetCompletion

internal class SetCompletionFactory : (String, String, Boolean) -> SetCompletion {
    override fun invoke(
        id: String,
        itemId: String,
        completed: Boolean,
    ): SetCompletion =
        SetCompletion(
            id,
            itemId,
            completed,
        )
}
