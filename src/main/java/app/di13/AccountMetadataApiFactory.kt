package app.di13

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountMetadataApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; injection parameters are ignored. The requester is resolved under
 * shopperAccountAuthorizedRequester, the client and error handler unqualified, and a missing binding
 * throws.
 */
class AccountMetadataApiFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val authorizedRequester: AuthorizedRequester = scope.get(qualifier = shopperAccountAuthorizedRequester)
        val httpClient: SwiftlyHttpClient = scope.get()
        val errorHandler: ErrorHandler = scope.get()
        return AccountMetadataApi(authorizedRequester, httpClient, true, errorHandler)
    }
}
