/*
 * Wraps a Koin scope as a lazy router source: each invoke resolves the age-verification router by
 * its qualifier.
 */
package app.deals.di

import com.caltano.platform.di.ageVerificationNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class AgeVerificationNavigationRouterProvider(private val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter =
        scope.get<BaseNavigationRouter>(qualifier = ageVerificationNavigationRouter)
}
