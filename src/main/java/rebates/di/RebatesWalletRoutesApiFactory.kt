/*
 * Koin factory that builds a RebatesWalletRoutesApi from three dependencies resolved in the given
 * scope; the parameters holder is never read.
 */
package rebates.di

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RebatesWalletRoutesApiFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The requester must be the one bound under shopperAccountAuthorizedRequester, not an
        // unqualified binding.
        val authorizedRequester = scope.get<AuthorizedRequester>(shopperAccountAuthorizedRequester)
        // Resolved without a qualifier; if this type or ErrorHandler has no binding, Koin throws
        // when the factory runs.
        val swiftlyHttpClient = scope.get<SwiftlyHttpClient>()
        val errorHandler = scope.get<ErrorHandler>()
        // The requester and client are passed by position in that order, and the error handler by
        // name.
        return RebatesWalletRoutesApi(authorizedRequester, swiftlyHttpClient, errorHandler = errorHandler)
    }
}
