/*
 * Fills a Koin module or adjusts JSON settings, with caseIndex choosing the action and every case
 * returning Unit. Case 0 registers the flyers chain as singletons and builds the two API objects
 * through ServiceFactoryLambda and DataSourceFactoryLambda. Case 1 does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.definitions

import com.caltano.platform.data.flyers.impl.DefaultFlyersApi
import com.caltano.platform.data.flyers.impl.DefaultFlyersRemoteDataSource
import com.caltano.platform.data.flyers.impl.DefaultFlyersLocalDataSource
import com.caltano.platform.di.clearables
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.swiftlyservice.contentmanagement.api.SwiftlyFlyerApi
import com.caltano.platform.util.koin.intoSetSingle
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
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier

                // Koin runs each definition with its Scope as this and its parameters as it, and
                // these become p1 and p2 of the factory. The instance is built on first request
                // and then reused.
                module.single<SwiftlyFlyerApi> { (ServiceFactoryLambda(0))(this, it) as SwiftlyFlyerApi }

                module.single<DefaultFlyersApi> { (DataSourceFactoryLambda(0))(this, it) as DefaultFlyersApi }

                module.single<FlyersRemoteDataSource> { DefaultFlyersRemoteDataSource(get()) }

                // Local data source registered into the set of what is cleared on sign-out
                module.intoSetSingle<DefaultFlyersLocalDataSource>(clearables) { DefaultFlyersLocalDataSource() }
            }

            1 -> {
            }

            // These cases only check that p1 is a String; any other value throws
            // ClassCastException.
            2, 3 -> p1 as String
            else -> {
                // Any caseIndex of 4 or more, or below 0, lands here. Output is written compactly,
                // and lenient parsing accepts input such as unquoted keys and strings.
                val builder = p1 as JsonBuilder
                builder.prettyPrint = false
                builder.isLenient = true
            }
        }
        return Unit
    }
}
