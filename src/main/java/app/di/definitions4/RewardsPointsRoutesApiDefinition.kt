/*
 * Holds two Koin definitions: the points-rewards loyalty API client, built from scope-resolved
 * network pieces, and the cart interactor. The cart interactor definition gathers six dependencies
 * from the scope and passes them positionally to DefaultCartInteractor.
 */
package app.di.definitions4

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsPointsRoutesApi
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RewardsPointsRoutesApiDefinition : Function2<Scope, ParametersHolder, RewardsPointsRoutesApi> {
    /**
     * The requester is the shopper-account qualified one, and the HTTP client and error handler
     * are unqualified type lookups.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RewardsPointsRoutesApi = RewardsPointsRoutesApi(
        requester = scope.get<AuthorizedRequester>(qualifier = shopperAccountAuthorizedRequester),
        httpClient = scope.get<SwiftlyHttpClient>(),
        errorHandler = scope.get<ErrorHandler>(),
    )
}

internal class CartInteractorDefinition : Function2<Scope, ParametersHolder, DefaultCartInteractor> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultCartInteractor {
        // Dependencies are resolved in this order before being passed to the constructor.
        val configurationProvider = scope.get<AppConfigurationProvider>()
        // Chosen by the backgroundDispatcher qualifier, so the interactor gets that specific
        // dispatcher and not an unqualified CoroutineDispatcher.
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = backgroundDispatcher)
        val cartRepository = scope.get<DefaultCartRepository>()
        val badgeNotificationChannel = scope.get<DefaultBadgeNotificationChannel>()
        val logger = scope.get<DefaultSwiftlyLogger>()
        // The session interactor is resolved last here, but it is passed fourth below, ahead of
        // the badge channel and the logger.
        val sessionInteractor = scope.get<DefaultSessionInteractor>()
        // Arguments are positional, so this order must match DefaultCartInteractor's constructor:
        // configuration, dispatcher, repository, session interactor, badge channel, logger. The
        // resolution order above does not have to follow it.
        return DefaultCartInteractor(
            configurationProvider,
            dispatcher,
            cartRepository,
            sessionInteractor,
            badgeNotificationChannel,
            logger,
        )
    }
}
