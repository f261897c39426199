/*
 * Performs one of two jobs picked by kind. Kind 0 binds two strings to a prepared statement. Any
 * other kind copies screen arguments and the home store id into a product details state. target
 * and second are cast on each call, so they must match the chosen kind or a ClassCastException is
 * thrown.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenArguments
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenModelState

class BindOrUpdateState(private val kind: Int, private val target: Any, private val second: Any): Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
                // Binds target to parameter 0 and second to parameter 1, and the result is Unit.
                0 -> (p1 as SqlPreparedStatement).run { this.bindString(0, target as String); this.bindString(1, second as String) }
                else -> {
                        val productId = (target as ProductDetailsScreenArguments).productId
                        val storeLocatorEnabled = target.storeLocatorEnabled
                        val screenAttributes = target.screenAttributes
                        // The interactor must be a DefaultHomeUserStoreInteractor, and a null home
                        // store leaves storeId null.
                        val userHomeStore = ((second as DefaultProductDetailsScreenViewModel).userHomeStoreInteractor as DefaultHomeUserStoreInteractor).userHomeStore
                        (p1 as ProductDetailsScreenModelState).copy(storeLocatorEnabled = storeLocatorEnabled, productId = productId, screenAttributes = screenAttributes, storeId = userHomeStore?.storeId)
                    }
            }
}
