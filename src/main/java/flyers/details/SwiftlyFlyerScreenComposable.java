/*
 * Captures the view model, navigation router, flyer id and flyer title for one SwiftlyFlyerScreen
 * call, so that screen can be called again with the same values. Each invoke passes them with the
 * composer it receives.
 */
package flyers.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.details.SwiftlyFlyerScreenKt;
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs SwiftlyFlyerScreen with the captured arguments.
public final class SwiftlyFlyerScreenComposable implements Function2
{

	public final AndroidSwiftlyFlyerScreenViewModel viewModel;
	public final BaseNavigationRouter router;
	public final String flyerId;
	public final String flyerTitle;

	public SwiftlyFlyerScreenComposable(AndroidSwiftlyFlyerScreenViewModel viewModel, BaseNavigationRouter router, String flyerId, String flyerTitle, int changedFlags)
	{
		this.viewModel = viewModel;
		this.router = router;
		this.flyerId = flyerId;
		this.flyerTitle = flyerTitle;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// The changed bits are always the constant 1, the force bit, so the screen is recomposed
		// on every replay. The bits given to the constructor and to invoke do not affect this.
		SwiftlyFlyerScreenKt.SwiftlyFlyerScreen(this.viewModel, this.router, this.flyerId, this.flyerTitle, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
