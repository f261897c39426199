/*
 * Groups single-argument callbacks of the shopper ads setup, selected by variant: a navigation
 * argument typed as a string, a shopper id derived from authentication info, and registration of
 * the ads singletons in a Koin module; any other variant returns Unit. The module variant builds
 * one singleton bean definition per class in the root scope, wraps each in a single instance
 * factory and adds it to the module.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivetec.lambdas

import org.koin.core.qualifier._q
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.di.definitions.ServiceFactoryLambda
import app.di.definitions.AdsRemoteModuleDefinition
import app.di.definitions.RewardsRemoteModuleDefinition
import app.di.modules.AppDefinitions
import app.di.modules.CoreDefinitions
import app.di2.ModuleBinder
import com.caltano.platform.data.ads.DefaultAdsRepository
import com.caltano.platform.data.ads.InMemoryAdsLocalDataSource
import com.caltano.platform.data.ads.PendingTelemetryDataSource
import com.caltano.platform.data.ads.koin.AdsLocalDataSourceSingleDefinition
import com.caltano.platform.di.clearables
import com.caltano.platform.di.defaultAdsPlacementRemoteDataSource
import com.caltano.platform.di.defaultAdsRemoteDataSource
import com.caltano.platform.domain.ads.AdsRemoteDataSource
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ShopperAdsModuleLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }
            // An unauthenticated shopper with id "42" yields "anon_42"; while authenticating or
            // authenticated the same account yields "42".
            1 -> {
                // Anonymous shoppers get an "anon_" prefix on their id.
                val authInfo = arg as ShopperAccountWithAuthInfo
                val shopperId = authInfo.shopperAccount?.swiftlyShopperId ?: ""
                val status = authInfo.authStatus
                return if (status !is AuthenticationStatus.Authenticating<*> &&
                    status !is AuthenticationStatus.Authenticated<*>
                ) "anon_" + shopperId else shopperId
            }
            2 -> {
                val module = arg as Module
                // Every definition below shares this root scope qualifier, Kind.Singleton and an
                // empty list of secondary types, so each is found only by its primary class and
                // qualifier.
                val rootScope = _q("_root_")
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()

                val apiDefinition = BeanDefinition(rootScope, DefaultApi::class, null, RewardsRemoteModuleDefinition, kind, secondaryTypes)
                // A SingleInstanceFactory keeps one instance per Koin container, created by the
                // definition lambda when first needed.
                val apiFactory = SingleInstanceFactory(apiDefinition)
                module.indexPrimaryType(apiFactory)

                // Both AdsRemoteDataSource definitions use the same class, so the qualifiers
                // defaultAdsRemoteDataSource and defaultAdsPlacementRemoteDataSource are what must
                // keep their index keys apart; with equal qualifiers the second registration would
                // collide with the first.
                val remoteDefinition = BeanDefinition(
                    rootScope, AdsRemoteDataSource::class, defaultAdsRemoteDataSource,
                    AdsRemoteModuleDefinition, kind, secondaryTypes,
                )
                val remoteFactory = SingleInstanceFactory(remoteDefinition)
                module.indexPrimaryType(remoteFactory)

                val placementDefinition = BeanDefinition(
                    rootScope, AdsRemoteDataSource::class, defaultAdsPlacementRemoteDataSource,
                    ServiceFactoryLambda(1) as Definition<AdsRemoteDataSource>, kind, secondaryTypes,
                )
                val placementFactory = SingleInstanceFactory(placementDefinition)
                module.indexPrimaryType(placementFactory)

                val repositoryDefinition = BeanDefinition(
                    rootScope, DefaultAdsRepository::class, null,
                    AppDefinitions(2, 0.toByte()), kind, secondaryTypes,
                )
                val repositoryFactory = SingleInstanceFactory(repositoryDefinition)
                module.indexPrimaryType(repositoryFactory)

                val localDefinition = BeanDefinition(
                    rootScope, InMemoryAdsLocalDataSource::class, null,
                    AdsLocalDataSourceSingleDefinition(clearables), kind, secondaryTypes,
                )
                val localFactory = SingleInstanceFactory(localDefinition)
                // This factory is registered through ModuleBinder rather than indexPrimaryType,
                // with the module passed both as target and as a named argument.
                ModuleBinder.registerSingle(module, localFactory, localFactory, module, "module")

                val telemetryDefinition = BeanDefinition(
                    rootScope, PendingTelemetryDataSource::class, null,
                    CoreDefinitions(2, 0.toByte()), kind, secondaryTypes,
                )
                val telemetryFactory = SingleInstanceFactory(telemetryDefinition)
                module.indexPrimaryType(telemetryFactory)
                return Unit
            }
            else -> {
                arg as Boolean
                return Unit
            }
        }
    }
}
