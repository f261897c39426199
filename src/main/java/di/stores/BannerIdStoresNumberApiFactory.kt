/*
 * Builds BannerIdStoresNumberApi from a Koin scope, using the requester under
 * shopperAccountAuthorizedRequester plus an HTTP client and error handler found by type.
 */
package di.stores

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresNumberApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the BannerIdStoresNumberApi single. */
class BannerIdStoresNumberApiFactory : (Scope, ParametersHolder) -> BannerIdStoresNumberApi {
    /**
     * The literal true is unnamed, so it must stay the third argument. The parameters are never
     * read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerIdStoresNumberApi =
        BannerIdStoresNumberApi(
            requester = scope.get(shopperAccountAuthorizedRequester),
            httpClient = scope.get(),
            true,
            errorHandler = scope.get(),
        )
}
