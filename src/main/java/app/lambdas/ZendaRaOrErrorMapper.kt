/*
 * Does one of three things, chosen by kind. Kind 0 lists the shopping lists in a database. Kind 1
 * copies a store search state unchanged. Any other kind maps any Error to the unknown settings
 * error.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.framework.errors.Error

class ZendaRaOrErrorMapper : Function1<Any?, Any?> {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The data source is not kept. Passing it only selects kind 0.
     */
    constructor(source: DefaultShoppingListLocalDataSource) {
        kind = 0
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(DefaultShoppingListLocalDataSource) { (p1 as SwiftlyShoppingListDb).listShoppingLists() }
        // A copy with no arguments returns a new state equal to the one passed in.
        1 -> (p1 as FulfillmentStoreSearchScreenModelState).copy()
        else -> {
            // This branch is reached for any kind other than 0 or 1.
            p1 as Error
            SettingsInteractor.SettingsError.UnknownError
        }
    }
}
