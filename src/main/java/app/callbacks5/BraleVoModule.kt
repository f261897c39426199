/*
 * Dispatches on the index i fixed at construction: 0 and 1 only cast their argument to String and
 * return Unit, while any other index fills a Koin module with four singleton definitions. Each
 * definition is wrapped in its own SingleInstanceFactory; three are indexed by their primary type,
 * and the local data source goes through ModuleBinder instead.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import org.koin.core.qualifier._q
import app.di2.ModuleBinder
import app.di.bralevo.braleVoApi
import app.di.bralevo.receiptScannerApi
import app.deals.di.DealsHomeDefinitions
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoApi
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoLocalDataSource
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoRemoteDataSource
import com.caltano.platform.data.bralevo.impl.koin.LocalDataSourceSingleFactory
import com.caltano.platform.di.clearables
import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class BraleVoModule(
    private val i: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (i) {
            // A non-String argument throws ClassCastException here; otherwise the value is
            // dropped.
            0 -> {
                p1 as String
                Unit
            }
            // The no-op default of the cashback history row's tap action
            1 -> {
                p1 as String
                Unit
            }
            else -> {
                val module = p1 as Module
                // Koin's root scope qualifier is used as the scope of every definition below, so
                // each is resolved from the root scope rather than from a child scope.
                val rootQualifier = _q("_root_")
                val kind = Kind.Singleton
                // Arguments follow BeanDefinition's order: scope qualifier, primary type, no
                // qualifier of its own, the factory lambda, singleton kind and no secondary types,
                // so the type is found only under its own class.
                val definition = BeanDefinition(
                    rootQualifier,
                    DefaultBraleVoRemoteDataSource::class,
                    null,
                    DealsHomeDefinitions(2),
                    kind,
                    emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                // Indexes the factory under the remote data source class and the root scope, so
                // the module can resolve it.
                module.indexPrimaryType(factory)
                // Also contributed to a qualified set of definitions
                val definition1 = BeanDefinition(
                    rootQualifier,
                    DefaultBraleVoLocalDataSource::class,
                    null,
                    LocalDataSourceSingleFactory(
                        clearables
                    ),
                    kind,
                    emptyList()
                )
                val factory1 = SingleInstanceFactory(definition1)
                ModuleBinder.registerSingle(module, factory1, factory1, module, "module")
                val definition2 = BeanDefinition(
                    rootQualifier,
                    DefaultBraleVoApi::class,
                    null,
                    braleVoApi,
                    kind,
                    emptyList()
                )
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                val definition3 = BeanDefinition(
                    rootQualifier,
                    ReceiptScannerApi::class,
                    null,
                    receiptScannerApi,
                    kind,
                    emptyList()
                )
                val factory3 = SingleInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                Unit
            }
        }
}
