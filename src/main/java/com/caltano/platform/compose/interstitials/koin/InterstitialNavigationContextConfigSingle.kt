package com.caltano.platform.compose.interstitials.koin

import com.caltano.platform.compose.interstitials.navigation.InterstitialNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Definition for [InterstitialNavigationContextConfig]
 *
 * Implements the [Function2] that Koin's definitions require
 *
 * Adds an [InterstitialNavigationContextConfig] to the qualified set
 *
 * @param [qualifier] the [Qualifier] used to resolve the set declaration
 */
class InterstitialNavigationContextConfigSingle(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds a config, adds it to the set resolved from p1 with qualifier, and returns that same
     * instance, so the definition and the set share one object.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): Any {
        parametersOf()
        return InterstitialNavigationContextConfig().apply {
            p1.getSet<NavigationContextConfig>(qualifier).add(this)
        }
    }
}
