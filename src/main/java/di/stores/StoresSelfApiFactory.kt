/*
 * Builds StoresSelfApi from a Koin scope. The qualified shopperAccountAuthorizedRequester goes to
 * authorizedRequester, and the client and error handler are found by type.
 */
package di.stores

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.swiftlyservice.consumer.api.StoresSelfApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the StoresSelfApi single. */
class StoresSelfApiFactory : (Scope, ParametersHolder) -> StoresSelfApi {
    /**
     * The unnamed true must stay the third argument. The parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoresSelfApi =
        StoresSelfApi(
            authorizedRequester = scope.get(shopperAccountAuthorizedRequester),
            httpClient = scope.get(),
            true,
            errorHandler = scope.get(),
        )
}
