/*
 * Captures a challenges list view model and navigation router, so ChallengesListScreen can be
 * called again with them. Each invoke forwards both with the composer it receives.
 */
package loyalty.challenges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.challenges.ChallengesListScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs ChallengesListScreen with the captured arguments.
public final class ChallengesListScreenComposable implements Function2
{

	public final AndroidChallengesListCompositeViewModel viewModel;
	public final BaseNavigationRouter router;

	public ChallengesListScreenComposable(AndroidChallengesListCompositeViewModel viewModel, BaseNavigationRouter router, int flags)
	{
		this.viewModel = viewModel;
		this.router = router;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// updateChangedFlags(1) sets only the force bit, so the screen always runs on a replay,
		// whatever flags were given to the constructor.
		ChallengesListScreenKt.ChallengesListScreen(this.viewModel, this.router, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
