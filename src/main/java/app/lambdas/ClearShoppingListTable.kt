/*
 * Runs one of three small steps, chosen by the kind set at construction. Kind 0 clears the
 * shopping lists of the given database. Kind 1 turns any Error into the unknown settings error.
 * Any other kind accepts a String and ignores it.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.framework.errors.Error

class ClearShoppingListTable(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val db = p1 as SwiftlyShoppingListDb
            db.shoppingListQueries.clearShoppingLists()
            Unit
        }
        1 -> {
            // The cast only checks the input: an argument that is not an Error throws
            // ClassCastException, and the error itself is never read.
            p1 as Error
            SettingsInteractor.SettingsError.UnknownError
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
