/*
 * Supplies the Koin definition for DefaultRebatesInteractor. When invoked it resolves eight
 * dependencies from the scope: the background dispatcher, the repository built by
 * RebatesRepositoryDefinition, the shopper account and both home-store interactors, configuration,
 * a time provider and the multiplexer built by RebatesMultiplexerDefinition.
 * CouponsModuleDefinition in turn requests the interactor this produces.
 */
package app.di.definitions

import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultAllRebatesByCategoryMultiplexer
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesRepository
import com.caltano.platform.domain.loyalty.rebates.HomeStoreStateNameInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments follow the constructor's positional order, and only the dispatcher is looked up with a
 * qualifier.
 */
internal val RebatesInteractorDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->
    DefaultRebatesInteractor(
        scope.get<CoroutineDispatcher>(qualifier = backgroundDispatcher),
        scope.get<DefaultRebatesRepository>(),
        scope.get<ShopperAccountInteractor>(),
        scope.get<HomeStoreStateNameInteractor>(),
        scope.get<UserHomeStoreInteractor>(),
        scope.get<AppConfigurationProvider>(),
        scope.get<SystemTimeProvider>(),
        scope.get<DefaultAllRebatesByCategoryMultiplexer>(),
    )
}
