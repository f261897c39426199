/*
 * Builds StoresApi from a Koin scope, using the requester under shopperAccountAuthorizedRequester
 * plus a client and error handler found by type.
 */
package di.stores

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the StoresApi single. */
class StoresApiFactory : (Scope, ParametersHolder) -> StoresApi {
    /**
     * The unnamed true must stay the third argument. The parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoresApi =
        StoresApi(
            requester = scope.get(shopperAccountAuthorizedRequester),
            httpClient = scope.get(),
            true,
            errorHandler = scope.get(),
        )
}
