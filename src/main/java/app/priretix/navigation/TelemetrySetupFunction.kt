/*
 * Holds two callbacks over one captured value. Tag 0 treats that value as an ExternalEvent and
 * sets up a non-null Boolean navigation argument whose default comes from a StartPrireTix event.
 * Any other tag treats it as the telemetry module provider and adds four telemetry singletons to a
 * Koin module. Only the data source definition uses the captured provider. Unlike the other
 * callbacks in this package, invoke returns Unit from both branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.priretix.navigation

import org.koin.core.qualifier._q
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.compose.ui.KoinDefinitions
import app.di.telemetry.PersistenceAndViewModelDefinitions
import app.di.telemetry.TelemetryAndNavigationDefinitions
import app.di.telemetry.TelemetryApiDefinition
import com.caltano.platform.data.telemetry.DefaultTelemetryDataSource
import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.data.telemetry.koin.AndroidTelemetryDataKoinModuleProvider
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.swiftlyservice.telemetry.api.TelemetryApi
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Two lambda bodies sharing one captured value, selected by tag.
class TelemetrySetupFunction(
    private val captured: Any,
    private val tag: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                val event = captured as ExternalEvent
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.nullable = false
                val selector = event as? PrireTixStartEvent.StartPrireTix
                // Only a StartPrireTix event supplies the default. Any other event
                // defaults to false.
                builder.defaultValue = if (selector != null) selector.searchUserLocation else false
            }

            else -> {
                // Registers the telemetry singletons.
                val provider = captured as AndroidTelemetryDataKoinModuleProvider
                val module = p1 as Module

                // Each definition is registered in the root scope with no name qualifier and no
                // secondary types. Consumers must therefore ask for the concrete class, such as
                // OkioBatcherPersistence, not for an interface it implements.
                val definition = BeanDefinition<Any>(
                    _q("_root_"),
                    OkioBatcherPersistence::class,
                    null,
                    PersistenceAndViewModelDefinitions(0)::invoke,
                    Kind.Singleton,
                    emptyList()
                )
                // SingleInstanceFactory creates the instance on first resolution and returns that
                // same instance afterwards.
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)

                val definition1 = BeanDefinition<Any>(
                    _q("_root_"),
                    TelemetryApi::class,
                    null,
                    TelemetryApiDefinition()::invoke,
                    Kind.Singleton,
                    emptyList()
                )
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)

                // The data source's creator is built with the captured provider, so it can draw on
                // that provider when Koin first asks for DefaultTelemetryDataSource.
                val definition2 = BeanDefinition<Any>(
                    _q("_root_"),
                    DefaultTelemetryDataSource::class,
                    null,
                    TelemetryAndNavigationDefinitions(provider)::invoke,
                    Kind.Singleton,
                    emptyList()
                )
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)

                // KoinDefinitions(1) is passed as the creator itself rather than through a method
                // reference.
                val definition3 = BeanDefinition<Any>(
                    _q("_root_"),
                    DefaultTelemetryRepository::class,
                    null,
                    KoinDefinitions(1),
                    Kind.Singleton,
                    emptyList()
                )
                val factory3 = SingleInstanceFactory(definition3)
                // None of the four instances is built here; each one is created only when it is
                // first resolved.
                module.indexPrimaryType(factory3)
            }
        }
    }
}
