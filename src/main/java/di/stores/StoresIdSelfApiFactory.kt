/*
 * Builds StoresIdSelfApi from a Koin scope. The qualified shopperAccountAuthorizedRequester goes
 * to authorizedRequester, and the client and error handler are found by type.
 */
package di.stores

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.swiftlyservice.consumer.api.StoresIdSelfApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the StoresIdSelfApi single. */
class StoresIdSelfApiFactory : (Scope, ParametersHolder) -> StoresIdSelfApi {
    /**
     * The unnamed true must stay the third argument. The parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoresIdSelfApi =
        StoresIdSelfApi(
            authorizedRequester = scope.get(shopperAccountAuthorizedRequester),
            httpClient = scope.get(),
            true,
            errorHandler = scope.get(),
        )
}
