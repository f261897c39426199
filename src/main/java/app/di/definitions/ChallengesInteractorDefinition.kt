/*
 * Supplies the Koin definition for DefaultChallengesInteractor, wiring it to the background
 * dispatcher and to the challenges repository, session and shopper account objects held in the
 * scope.
 */
package app.di.definitions

import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are resolved from the scope in constructor order each time the lambda runs, and Koin
 * throws if any of them, the qualified dispatcher included, has no definition.
 */
internal val ChallengesInteractorDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultChallengesInteractor(
        scope.get<CoroutineDispatcher>(qualifier = backgroundDispatcher),
        scope.get<DefaultChallengesRepository>(),
        scope.get<DefaultSessionInteractor>(),
        scope.get<ShopperAccountInteractor>(),
    )
}
