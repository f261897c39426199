/*
 * Picks one of three unrelated bodies from the fixed `which` value behind a single Function1. Case
 * 0 takes a Koin Module and registers a NavigationEventHandler singleton under the cashback
 * qualifier. Case 1 takes a string and wraps a new DeviceInfoProviderImpl in a
 * CachingDeviceInfoProvider. Any other value only writes a debug log line. The argument must match
 * the chosen case, since each cast throws ClassCastException otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di10

import org.koin.core.qualifier._q
import app.di2.ModuleBinder
import com.caltano.platform.compose.cashback.koin.CashbackNavigationEventHandlerSingle
import com.caltano.platform.compose.cashback.koin.cashbackNavigationEventHandlerQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.util.slog
import com.urbanairship.audience.CachingDeviceInfoProvider
import com.urbanairship.audience.DeviceInfoProviderImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class DependencyLambda(
    private val which: Int,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? =
        when (which) {
            0 -> {
                // Registers the cashback navigation event handler as a singleton of the module
                val module = argument as Module
                val framework = navigationEventHandlerQualifier
                val cashback = cashbackNavigationEventHandlerQualifier
                // Created when Koin starts, so the handler is in the framework's set from the start.
                module.single<NavigationEventHandler>(cashback, createdAtStart = true) {
                    // The factory is built with the framework qualifier and invoked with the Koin
                    // scope and parameters of the resolution, and its result is cast to
                    // NavigationEventHandler.
                    CashbackNavigationEventHandlerSingle(framework)(this, it) as NavigationEventHandler
                }
                Unit
            }

            1 -> {
                val swiftId = argument as String

                val impl = DeviceInfoProviderImpl(swiftId)
                CachingDeviceInfoProvider(impl)
            }

            else -> {
                slog.d { "SwiftlyHProductCard 'New Price' tapped" }
            }
        }
}
