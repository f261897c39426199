/*
 * Replaces a shopping list inside one database transaction and reports the result as an Outcome
 * instead of throwing. The body of the transaction is built from the database, the DTO, the items
 * and the data source. This class only runs that body and turns any failure into an error outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

internal class ReplaceShoppingListTransaction(
    val dto: ShoppingListDto,
    val actions: List<ShoppingListItem>,
    val dataSource: DefaultShoppingListLocalDataSource
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val db = p1 as SwiftlyShoppingListDb
        return try {
            ReplaceShoppingListTransaction2(db, dto, actions, dataSource).let {
                // A body that throws makes the transaction roll back, and the exception is then
                // caught below. So the database is left unchanged on failure.
                db.transaction(body = it)
            }
            // Success is reached only when the transaction returns normally.
            Outcome.Success(Unit)
        } catch (e: Exception) {
            // Any exception becomes Outcome.Error wrapping its cause, or the exception itself when it has none.
            Outcome.Error(Error.Unknown(e.cause ?: e))
        }
    }
}
