/*
 * Builds the expired-rewards loyalty API client for Koin from a requester, an HTTP client and an
 * error handler found in the scope.
 */
package app.di.definitions4

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsExpiredRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RewardsExpiredRoutesApiDefinition : Function2<Scope, ParametersHolder, RewardsExpiredRoutesApi> {
    /**
     * The requester comes from the shopperAccountAuthorizedRequester qualifier, and the other two
     * are unqualified lookups; a missing definition for any of them makes Koin throw here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RewardsExpiredRoutesApi = RewardsExpiredRoutesApi(
        requester = scope.get<AuthorizedRequester>(qualifier = shopperAccountAuthorizedRequester),
        httpClient = scope.get<SwiftlyHttpClient>(),
        errorHandler = scope.get<ErrorHandler>(),
    )
}
