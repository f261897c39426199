package app.di.factories

import com.caltano.platform.di.couponsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Resolves the [BaseNavigationRouter] registered under the `couponsNavigationRouter` qualifier
 * each time it is invoked.
 */
public class SecondaryNavigationRouterLookup(private val scope: Scope) : Function0<BaseNavigationRouter> {
    /**
     * Same deferred lookup as NavigationRouterLookup, but under couponsNavigationRouter; swapping
     * the two qualifiers would send navigation to the wrong router.
     */
    override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(qualifier = couponsNavigationRouter)
}
