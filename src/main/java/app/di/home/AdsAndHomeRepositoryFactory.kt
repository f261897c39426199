/*
 * Koin definition factory that builds one of two objects from the given scope, chosen by variant.
 * Variant 0 resolves the home page data source and wraps it in the home page repository. Every
 * other value resolves seven dependencies and assembles the ads interactor. Each invoke call looks
 * its dependencies up again, so they must already be registered in the scope when it runs.
 */
package app.di.home

import com.caltano.platform.data.ads.DefaultAdsRepository
import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.ads.AdsBatchRequestMultiplexer
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.util.SystemTimeProvider
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Variant 0 builds the home page repository, any other variant the ads interactor. */
class AdsAndHomeRepositoryFactory(val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Only 0 is special: 1, 2 or -1 all fall through to the ads interactor.
        return when (variant) {
            0 -> DefaultHomePageRepository(scope.get<DefaultHomePageDataSource>())
            else -> {
                val repository = scope.get<DefaultAdsRepository>()
                val segmentsInteractor = scope.get<DefaultShopperSegmentsInteractor>()
                // The backgroundDispatcher qualifier is needed because CoroutineDispatcher is also
                // looked up under other qualifiers, such as uiDispatcher for the force update
                // router.
                val dispatcher = scope.get<CoroutineDispatcher>(backgroundDispatcher)
                val timeProvider = scope.get<SystemTimeProvider>()
                val multiplexer = scope.get<AdsBatchRequestMultiplexer>()
                val accountInteractor = scope.get<ShopperAccountInteractor>()
                val analyticsInteractor = scope.get<AnalyticsInteractorImpl>()
                // Arguments are positional and follow the constructor's order, not the lookup
                // order above; keep the two in step when editing.
                DefaultAdsInteractor(
                    repository,
                    segmentsInteractor,
                    accountInteractor,
                    analyticsInteractor,
                    dispatcher,
                    timeProvider,
                    multiplexer
                )
            }
        }
    }
}
