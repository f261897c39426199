package app.di.factories

import com.caltano.platform.di.adsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Resolves the [BaseNavigationRouter] registered under the `adsNavigationRouter` qualifier
 * each time it is invoked.
 */
public class NavigationRouterLookup(private val scope: Scope) : Function0<BaseNavigationRouter> {
    /**
     * The lookup runs on each call, so the qualified router need not be resolvable when this
     * object is built.
     */
    override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(qualifier = adsNavigationRouter)
}
