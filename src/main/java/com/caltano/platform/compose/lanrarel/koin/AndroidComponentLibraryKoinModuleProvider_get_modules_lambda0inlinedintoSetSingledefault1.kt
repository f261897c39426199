/*
 * Builds a new LanraRelNavigationContextConfig on each invoke and adds it to the set that getSet
 * returns for the given qualifier in the scope. It then returns that same instance, so the config
 * is both the resolved value and a member of that set.
 */
package com.caltano.platform.compose.lanrarel.koin

import com.caltano.platform.compose.lanrarel.navigation.LanraRelNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AndroidComponentLibraryKoinModuleProvider_get_modules_lambda0inlinedintoSetSingledefault1(
    val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        parametersOf()
        val config = LanraRelNavigationContextConfig()
        scope.getSet<LanraRelNavigationContextConfig>(qualifier).add(config)
        return config
    }
}
