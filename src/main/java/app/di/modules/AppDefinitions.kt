/*
 * One callable takes two untyped arguments, and its behaviour is fixed by a case index set at
 * construction. Indices 0 to 2 treat the arguments as a Koin scope and a parameter holder. They
 * build the landing-pages API, the nearby stores interactor or the ads repository by resolving
 * dependencies from that scope. Any other index treats the arguments as a Compose composer and an
 * int, and renders a sample screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.OldSwiftlySelmeTorSampleScreenKt
import com.caltano.platform.data.ads.DefaultAdsRepository
import com.caltano.platform.data.ads.InMemoryAdsLocalDataSource
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.defaultAdsPlacementRemoteDataSource
import com.caltano.platform.di.defaultAdsRemoteDataSource
import com.caltano.platform.domain.ads.AdsRemoteDataSource
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresInteractor
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresRepository
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.federatedcontent.api.RetailerManagedLandingPagesApi
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The class implements a two-argument function type, and generics are erased at runtime, so an
 * instance can be cast to a Koin Definition; ContentModuleFunction registers case 0 this way.
 */
internal class AppDefinitions(
    private val caseIndex: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Any?, Any?) -> Any {

    // The single-argument form always selects the sample screen branch.
    constructor(@Suppress("UNUSED_PARAMETER") index: Int) : this(3, 0)

    /**
     * Each branch casts its arguments directly. A wrong type, or null cast to a non-null type,
     * throws ClassCastException, so a case index paired with the wrong call site fails here.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any {
        return when (caseIndex) {
            0 -> {
                createRetailerManagedLandingPagesApi(scope as Scope, parameters as ParametersHolder)
            }

            1 -> {
                createNearbyStoresInteractor(scope as Scope, parameters as ParametersHolder)
            }

            2 -> {
                createAdsRepository(scope as Scope, parameters as ParametersHolder)
            }

            else -> {
                val composer = scope as Composer
                // The int is only type-checked by this cast; its value is not passed on to the
                // screen.
                parameters as Int
                OldSwiftlySelmeTorSampleScreenKt.OldSwiftlySelmeTorSampleScreen(updateChangedFlags(1), composer)
            }
        }
    }

    private fun createRetailerManagedLandingPagesApi(
        single: Scope,
        it: ParametersHolder,
    ): RetailerManagedLandingPagesApi = RetailerManagedLandingPagesApi(
        requester = single.get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
        httpClient = single.get<SwiftlyHttpClient>(),
        errorHandler = single.get<ErrorHandler>(),
    )

    private fun createNearbyStoresInteractor(
        single: Scope,
        it: ParametersHolder,
    ): DefaultNearbyStoresInteractor = DefaultNearbyStoresInteractor(
        dispatcher = single.get<CoroutineDispatcher>(backgroundDispatcher),
        nearbyStoresRepository = single.get<DefaultNearbyStoresRepository>(),
        shopperAccountInteractor = single.get<ShopperAccountInteractor>(),
        rewardIdsMapper = single.get<RewardIdsMapper>(),
    )

    private fun createAdsRepository(
        single: Scope,
        it: ParametersHolder,
    ): DefaultAdsRepository = DefaultAdsRepository(
        appConfigurationProvider = single.get<AppConfigurationProvider>(),
        campaignDataSource = single.get<AdsRemoteDataSource>(defaultAdsRemoteDataSource),
        adsPlacementRemoteDataSource = single.get<AdsRemoteDataSource>(defaultAdsPlacementRemoteDataSource),
        adsLocalDataSource = single.get<InMemoryAdsLocalDataSource>(),
    )
}
