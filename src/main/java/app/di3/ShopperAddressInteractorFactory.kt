/*
 * Builds one of two objects chosen by id: id 0 makes a DefaultShopperAddressInteractor from the
 * scope's repository and logger, and any other id returns the Dispatchers.IO dispatcher.
 */
package app.di3

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressRepository
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopperAddressInteractorFactory(
    val id: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = when (id) {
        0 -> {
            // Both dependencies are resolved from the scope with no qualifier and no parameters,
            // so each must already be defined there.
            DefaultShopperAddressInteractor(p1.get<DefaultShopperAddressRepository>(null, null), p1.get<DefaultSwiftlyLogger>(null, null))
        }

        else -> Dispatchers.IO
    }
}
