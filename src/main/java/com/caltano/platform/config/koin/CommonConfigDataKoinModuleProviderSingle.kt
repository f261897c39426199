/*
 * Supplies a Koin definition that builds the persistent remote config source. Before returning the
 * instance, it also adds that same instance to the RemoteConfigSource set looked up under the
 * given qualifier.
 */
package com.caltano.platform.config.koin

import com.caltano.platform.config.DefaultPersistentRemoteConfigSource
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CommonConfigDataKoinModuleProviderSingle(val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val implementation = DefaultPersistentRemoteConfigSource(
            swiftlySettingsFactory = scope.get<AndroidSwiftlySettingsFactory>()
        )
        // The set is resolved with the qualifier passed at construction, so the instance joins
        // only the sources registered under that qualifier.
        scope.getSet<RemoteConfigSource>(qualifier).add(implementation)
        return implementation
    }
}
