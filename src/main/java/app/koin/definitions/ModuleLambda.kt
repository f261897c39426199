@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.definitions

import org.koin.core.qualifier._q
import app.di2.ModuleIndexHelper
import com.caltano.platform.data.flyers.impl.DefaultFlyersApi
import com.caltano.platform.data.flyers.impl.DefaultFlyersLocalDataSource
import com.caltano.platform.data.flyers.impl.koin.`CommonFlyersDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.di.localDataSourceQualifier
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.swiftlyservice.contentmanagement.api.SwiftlyFlyerApi
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
class ModuleLambda(val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val module = p1 as Module
                // All definitions here share the root scope, singleton kind, no qualifier and no
                // secondary types.
                val rootScopeQualifier = _q("_root_")
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()

                val flyerApiDefinition = BeanDefinition(
                    rootScopeQualifier, SwiftlyFlyerApi::class, null, ServiceFactoryLambda(0), kind, secondaryTypes,
                )
                // A SingleInstanceFactory creates its instance on first resolution and returns
                // that same instance afterwards.
                val flyerApiFactory = SingleInstanceFactory(flyerApiDefinition)
                module.indexPrimaryType(flyerApiFactory)

                val flyersApiDefinition = BeanDefinition(
                    rootScopeQualifier, DefaultFlyersApi::class, null, DataSourceFactoryLambda(0), kind, secondaryTypes,
                )
                val flyersApiFactory = SingleInstanceFactory(flyersApiDefinition)
                module.indexPrimaryType(flyersApiFactory)

                val remoteDataSourceDefinition = BeanDefinition(
                    rootScopeQualifier, FlyersRemoteDataSource::class, null, RemoteDataSourceFactoryLambda(0), kind, secondaryTypes,
                )
                val remoteDataSourceFactory = SingleInstanceFactory(remoteDataSourceDefinition)
                module.indexPrimaryType(remoteDataSourceFactory)

                // Local data source registered into the qualified set
                val localDataSourceLambda =
                    `CommonFlyersDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(localDataSourceQualifier)
                val localDataSourceDefinition = BeanDefinition(
                    rootScopeQualifier, DefaultFlyersLocalDataSource::class, null, localDataSourceLambda, kind, secondaryTypes,
                )
                val localDataSourceFactory = SingleInstanceFactory(localDataSourceDefinition)
                // This registration goes through ModuleIndexHelper rather than
                // module.indexPrimaryType directly.
                ModuleIndexHelper.indexPrimaryType(module, localDataSourceFactory, localDataSourceFactory, module, "module")
            }

            1 -> {
            }

            2 -> return SwiftlyHCouponCardViewState.Skeleton.idDefault(p1 as String)
            3 -> return TopBarTrailingContent.Text.noOpTapFirst(p1 as String)
            else -> {
                val builder = p1 as JsonBuilder
                builder.e = false
                builder.d = true
            }
        }
        return Unit
    }
}
