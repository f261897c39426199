/*
 * Supplies Koin module bodies and a string check through one Function1, chosen by kind. Kind 0
 * registers a NavigationEventHandler singleton under briveTecPageNavigationEventHandlerQualifier,
 * created when Koin starts; its builder is given the framework navigationEventHandlerQualifier.
 * Kind 1 registers store directory location types: three singletons and a SharedPreferences
 * factory. Any other kind only casts its argument to String and returns Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.modules2

import android.content.SharedPreferences
import app.di2.ModuleBinder
import com.caltano.platform.compose.brandlandingpage.koin.NavigationEventHandlerSingle
import com.caltano.platform.compose.brandlandingpage.koin.briveTecPageNavigationEventHandlerQualifier
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storedirectory.data.AndroidLocationPlatformPolicy
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import storedirectory.wiring.GeocoderDefinition
import storedirectory.wiring.LocationPolicyDefinition
import storedirectory.wiring.LocationSourceDefinition
import storedirectory.wiring.SharedPreferencesDefinition

// kind selects which module body or mapper this instance runs.
class KoinModuleInitializer(
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val module = p1 as Module
            // Read once when the module body runs, then captured by the definition lambda below.
            val frameworkQualifier = navigationEventHandlerQualifier
            // Koin keys a definition by primary type, qualifier and scope.
            // briveTecPageNavigationEventHandlerQualifier keeps this NavigationEventHandler singleton apart from
            // other handlers in the root scope.
            module.single<NavigationEventHandler>(briveTecPageNavigationEventHandlerQualifier, createdAtStart = true) { (NavigationEventHandlerSingle(frameworkQualifier))(this, it) }
            Unit
        }

        1 -> {
            val module = p1 as Module
            // These singletons have no qualifier and no createdAtStart, so each instance is built
            // on first request rather than when Koin starts.
            module.single<SwiftlyGeocoder> { (GeocoderDefinition())(this, it) as SwiftlyGeocoder }
            // The cast fails when the definition is resolved if LocationSourceDefinition returns
            // any other type.
            module.single<AndroidLocationDataSource> { (LocationSourceDefinition(0))(this, it) as AndroidLocationDataSource }
            module.single<AndroidLocationPlatformPolicy> { (LocationPolicyDefinition())(this, it) as AndroidLocationPlatformPolicy }
            // Unlike single, factory re-runs SharedPreferencesDefinition on every request instead
            // of caching the result.
            module.factory<SharedPreferences> { (SharedPreferencesDefinition())(this, it) }
            Unit
        }

        else -> {
            // A null or non-String argument throws on this cast; otherwise the value is discarded.
            p1 as String
            Unit
        }
    }
}
