/*
 * Does one of two things, chosen by the constructor used. Built with a data source, it reads the
 * stored actions from a database. Built with no argument, it maps any Error to the unknown
 * settings error.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.framework.errors.Error

class DataSourceOrErrorMapper : Function1<Any?, Any?> {
    val kind: Int

    constructor() {
        kind = 1
    }

    /**
     * The data source is not kept. Passing it only selects kind 0.
     */
    constructor(source: DefaultShoppingListLocalDataSource) {
        kind = 0
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // queryActions is an extension taken from the data source's companion and run on the
        // database passed in.
        0 -> with(DefaultShoppingListLocalDataSource) { (p1 as SwiftlyShoppingListDb).queryActions() }
        else -> {
            p1 as Error
            SettingsInteractor.SettingsError.UnknownError
        }
    }
}
