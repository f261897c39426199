/*
 * Builds the challenges loyalty API client for Koin by resolving its network collaborators from
 * the given scope.
 */
package app.di.definitions4

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.ChallengesRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChallengesRoutesApiDefinition : Function2<Scope, ParametersHolder, ChallengesRoutesApi> {
    /**
     * The requester is looked up under the shopperAccountAuthorizedRequester qualifier, so an
     * unqualified AuthorizedRequester is never used here; Koin throws if any of the three
     * dependencies has no matching definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ChallengesRoutesApi = ChallengesRoutesApi(
        requester = scope.get<AuthorizedRequester>(qualifier = shopperAccountAuthorizedRequester),
        httpClient = scope.get<SwiftlyHttpClient>(),
        errorHandler = scope.get<ErrorHandler>(),
        enableLogging = true,
    )
}
