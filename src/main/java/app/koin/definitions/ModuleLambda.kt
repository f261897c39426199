@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.definitions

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
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier

                // A SingleInstanceFactory creates its instance on first resolution and returns
                // that same instance afterwards.
                module.single<SwiftlyFlyerApi> { (ServiceFactoryLambda(0))(this, it) as SwiftlyFlyerApi }

                module.single<DefaultFlyersApi> { (DataSourceFactoryLambda(0))(this, it) as DefaultFlyersApi }

                module.single<FlyersRemoteDataSource> { (RemoteDataSourceFactoryLambda(0))(this, it) as FlyersRemoteDataSource }

                // Local data source registered into the qualified set
                val localDataSourceLambda =
                    `CommonFlyersDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(localDataSourceQualifier)
                // This registration goes through ModuleIndexHelper rather than
                // module.indexPrimaryType directly.
                module.single<DefaultFlyersLocalDataSource>(createdAtStart = true) { (localDataSourceLambda)(this, it) as DefaultFlyersLocalDataSource }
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
