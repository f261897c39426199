/*
 * Holds two definitions: one puts six per-category rewards APIs behind a single DefaultRewardsApi,
 * and the other builds the analytics interactor.
 */
package app.di.definitions4

import com.caltano.platform.analytics.AppInstallIdDataSource
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsApi
import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result type is Any, so a caller of this lambda sees the DefaultRewardsApi only as
 * Any.
 */
internal val RewardsApiOrAnalyticsDefinition: Scope.(ParametersHolder) -> Any = {
    DefaultRewardsApi(
        walletRewardsApi = get(),
        issuedRewardsApi = get(),
        consumedRewardsApi = get(),
        expiredRewardsApi = get(),
        redeemedRewardsApi = get(),
        rewardsApi = get(),
    )
}

/**
 * The explicit type arguments choose which bindings are looked up, including the concrete
 * DefaultSwiftlyLogger, for these positional constructor arguments.
 */
internal val AnalyticsInteractorDefinition: Scope.(ParametersHolder) -> AnalyticsInteractorImpl = {
    AnalyticsInteractorImpl(
        get<AppInstallIdDataSource>(),
        get<DefaultSwiftlyLogger>()
    )
}
