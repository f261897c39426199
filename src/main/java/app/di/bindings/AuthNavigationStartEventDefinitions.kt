package app.di.bindings

import com.caltano.platform.feature.identity.presentation.navigation.DefaultAuthNavigationStartEventFactory
import org.koin.core.scope.Scope

/** Koin definition of the factory of sign-in start events; p1 is the Koin scope. */
class AuthNavigationStartEventDefinitions(
    @JvmField val `$id`: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        DefaultAuthNavigationStartEventFactory(appConfigurationProvider = (p1 as Scope).get())
}
