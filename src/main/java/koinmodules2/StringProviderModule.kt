/*
 * Given a provider, returns a Koin module body that binds SwiftlyStringProvider to the
 * Android-built implementation.
 */
package koinmodules2

import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.koin.AndroidSwiftlyStringProviderModuleProvider
import org.koin.core.module.Module

val StringProviderModule: (AndroidSwiftlyStringProviderModuleProvider) -> (Module.() -> Unit) = { provider ->
    {
        // Being a factory, each resolution creates a new instance instead of sharing one.
        factory<SwiftlyStringProvider>(definition = AndroidStringProviderFactory(provider))
    }
}
