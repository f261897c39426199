/*
 * Provides two Koin definitions: the redeem-rewards loyalty API client from scope-resolved network
 * parts, and the cart repository built over the cart remote data source.
 */
package app.di.definitions4

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRedeemRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RewardsRedeemRoutesApiDefinition : Function2<Scope, ParametersHolder, RewardsRedeemRoutesApi> {
    /**
     * The requester lookup uses the shopperAccountAuthorizedRequester qualifier, and the client
     * and error handler are resolved by type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RewardsRedeemRoutesApi = RewardsRedeemRoutesApi(
        requester = scope.get<AuthorizedRequester>(qualifier = shopperAccountAuthorizedRequester),
        httpClient = scope.get<SwiftlyHttpClient>(),
        errorHandler = scope.get<ErrorHandler>(),
    )
}

internal class CartRepositoryDefinition : Function2<Scope, ParametersHolder, DefaultCartRepository> {
    /**
     * Wraps the concrete DefaultCartRemoteDataSource, and CartInteractorDefinition asks for this
     * DefaultCartRepository type, which forms the chain from data source to repository to
     * interactor.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultCartRepository = DefaultCartRepository(scope.get<DefaultCartRemoteDataSource>())
}
