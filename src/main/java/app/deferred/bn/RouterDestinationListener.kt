/*
 * Listens for destination changes of a NavController on behalf of a captured router.
 * NavigationListenerEffect makes one per effect run and removes that same instance on dispose.
 */
package app.deferred.bn

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

public class RouterDestinationListener(baseNavigationRouter: BaseNavigationRouter) : NavController.OnDestinationChangedListener {
    private val capturedRouter: BaseNavigationRouter = baseNavigationRouter

    public override fun onDestinationChanged(
        navController: NavController,
        navDestination: NavDestination,
        bundle: Bundle?,
    ) {
        capturedRouter.javaClass
    }
}
