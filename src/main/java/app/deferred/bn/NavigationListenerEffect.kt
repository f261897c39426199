package app.deferred.bn

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavHostController
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

public class NavigationListenerEffect(
    private val capturedNavController: NavHostController,
    private val capturedRouter: BaseNavigationRouter,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // A new listener is made each time the effect runs. That same instance goes to
        // the dispose step, which removes it from the controller it was added to.
        val destinationListener = RouterDestinationListener(capturedRouter)
        val navController = capturedNavController
        navController.addOnDestinationChangedListener(destinationListener)
        return disposableEffectScope.onDispose {
            navController.removeOnDestinationChangedListener(destinationListener)
        }
    }

}
