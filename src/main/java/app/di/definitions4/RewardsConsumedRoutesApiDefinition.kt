/*
 * Holds two Koin definitions: one builds the consumed-rewards loyalty API client from
 * scope-resolved network pieces, and the other builds the taxonomy interactor over its repository.
 */
package app.di.definitions4

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRepository
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsConsumedRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RewardsConsumedRoutesApiDefinition : Function2<Scope, ParametersHolder, RewardsConsumedRoutesApi> {
    /**
     * Uses the shopper-account qualified requester, while the HTTP client and error handler are
     * resolved unqualified.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RewardsConsumedRoutesApi = RewardsConsumedRoutesApi(
        requester = scope.get<AuthorizedRequester>(qualifier = shopperAccountAuthorizedRequester),
        httpClient = scope.get<SwiftlyHttpClient>(),
        errorHandler = scope.get<ErrorHandler>(),
    )
}

internal class TaxonomyInteractorDefinition : Function2<Scope, ParametersHolder, DefaultTaxonomyInteractor> {
    /**
     * The repository is passed positionally and requested as the concrete
     * DefaultTaxonomyRepository, so Koin needs a definition registered for that exact type or this
     * call throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultTaxonomyInteractor = DefaultTaxonomyInteractor(scope.get<DefaultTaxonomyRepository>())
}
