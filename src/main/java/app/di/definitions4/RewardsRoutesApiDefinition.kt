/*
 * Builds the general rewards loyalty API client for Koin from network collaborators resolved in
 * the scope.
 */
package app.di.definitions4

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RewardsRoutesApiDefinition : Function2<Scope, ParametersHolder, RewardsRoutesApi> {
    /**
     * Follows the same wiring as the other rewards route APIs: a qualified shopper-account
     * requester plus an unqualified HTTP client and error handler. Koin must find each of these or
     * it throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RewardsRoutesApi = RewardsRoutesApi(
        requester = scope.get<AuthorizedRequester>(qualifier = shopperAccountAuthorizedRequester),
        httpClient = scope.get<SwiftlyHttpClient>(),
        errorHandler = scope.get<ErrorHandler>(),
    )
}
