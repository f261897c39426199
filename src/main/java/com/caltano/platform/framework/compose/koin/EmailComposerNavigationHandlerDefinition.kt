/*
 * Builds an email composer navigation handler for a Koin scope and adds it to a shared handler
 * set, so resolving the definition both returns the instance and makes it visible to code that
 * reads that set.
 */
package com.caltano.platform.framework.compose.koin

import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.EmailComposerNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Single definition that also adds the created handler to the set bound to [qualifier].
 */
internal class EmailComposerNavigationHandlerDefinition(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The handler's single constructor argument comes from scope.get(). The set returned by getSet
     * for qualifier is mutated here, so the handler joins it only when this definition is actually
     * resolved.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ) = EmailComposerNavigationEventHandler(scope.get()).also { instance ->
        scope.getSet<NavigationEventHandler>(qualifier).add(
            element = instance,
        )
    }
}
