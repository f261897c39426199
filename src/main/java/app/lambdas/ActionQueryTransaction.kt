package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.framework.outcome.Outcome

internal class ActionQueryTransaction(
    private val action: Action,
    private val dataSource: DefaultShoppingListLocalDataSource,
) : (SwiftlyShoppingListDb) -> Outcome {
    override fun invoke(db: SwiftlyShoppingListDb): Outcome {
        // The checked insert gets this transaction's scope, and its Outcome becomes the
        // transaction's result; an exception rolls the whole transaction back.
        return db.transactionWithResult {
            DefaultShoppingListLocalDataSource.insertActionChecked(action, dataSource, db, this)
        }
    }
}
