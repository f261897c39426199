/*
 * Resolves the BaseNavigationRouter registered under the signUpNavigationRouter qualifier from the
 * held Koin scope each time it is invoked.
 */
package app.deferred.bl

import com.caltano.platform.di.signUpNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

public final class BaseNavigationRouterProvider(
    @JvmField public val scope: Scope
) : () -> Any? {

    override fun invoke(): Any? {
        return scope.get<BaseNavigationRouter>(signUpNavigationRouter)
    }
}
