/*
 * Returns one of three unrelated results, chosen by the constructor's integer, from up to two
 * untyped arguments. Id 0 casts the first argument to a Koin Scope and assembles a
 * CartNavigationRouter from scoped dependencies and from objects that wrap the same scope for the
 * other routers. Id 1 casts both arguments to Boolean and returns their logical OR. Any other id
 * ignores the arguments and returns a new AndroidWebViewManager. Arguments must match the casts of
 * the chosen branch, or a ClassCastException is thrown.
 */
package app.cart.koin

import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.cart.presentation.navigation.CartNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.util.AndroidWebViewManager
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class CartNavigationRouterFactory(
  val `$id`: Int
) : (Any?, Any?) -> Any? {
  public override fun invoke(first: Any?, second: Any?): Any? {
    when (`$id`) {
      0 -> {
        // The second argument is unused here; the module function registers this id as the
        // cartNavigationRouter-qualified factory for BaseNavigationRouter.
        val scope = first as Scope
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = uiDispatcher)
        val defaultNavigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
        val screenTracker = scope.get<ScreenNavigationTrackerImpl>()
        val tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>()
        val authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>()
        // The coupon, shopping-list, prireTix and products routers are not resolved here; each is
        // passed as an object built around the same scope.
        return CartNavigationRouter(
        	coroutineDispatcher = dispatcher,
        	navigationContextSwitcher = defaultNavigationContextSwitcher,
        	tordaTecNavigationRouter = tordaTecNavigationRouter,
        	screenNavigationTracker = screenTracker,
        	couponNavigationRouterProvider = ScopedBaseNavigationRouterProvider(scope),
        	shoppingListNavigationRouterProvider = ScopedBaseNavigationRouterSupplier(scope),
        	prireTixNavigationRouterProvider = ChannelUpdateThunk(scope, 0) as () -> BaseNavigationRouter,
        	productsNavigationRouter = ChannelAndCouponsThunk(scope, 0) as () -> BaseNavigationRouter,
        	authNavigationStartEventFactory = authNavigationStartEventFactory
        )
      }
      1 -> {
        val left = first as Boolean
        val right = second as Boolean
        // Both casts run before the OR, so a non-Boolean or null second argument fails even when
        // the first is true; for example (false, true) gives true and (false, false) gives false.
        return left || right
      }
      else -> {
        return AndroidWebViewManager()
      }
    }
  }
}
