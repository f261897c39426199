package flyers.details;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.details.SwiftlyFlyerScreenKt;
import com.caltano.platform.flyers.presentation.details.FlyerTabsContentViewState;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

// Restart lambda that re-runs the flyer tabs content with the captured state.
public final class FlyerTabsContentComposable implements Function2
{

	public final SwiftlyFlyerScreenViewModel viewModel;
	public final SwiftlyFlyerScreenViewState viewState;
	public final FlyerTabsContentViewState tabsContentState;
	public final SwiftlyVerticalListViewState verticalListState;
	/**
	 * Flags from the original call, reused unchanged on each restart.
	 */
	public final int changedFlags;

	public FlyerTabsContentComposable(SwiftlyFlyerScreenViewModel viewModel, SwiftlyFlyerScreenViewState viewState, FlyerTabsContentViewState tabsContentState, SwiftlyVerticalListViewState verticalListState, int changedFlags)
	{
		this.viewModel = viewModel;
		this.viewState = viewState;
		this.tabsContentState = tabsContentState;
		this.verticalListState = verticalListState;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// The callee takes tabs state before view model and view state, not in constructor order.
		SwiftlyFlyerScreenKt.FlyerContentWithItems(this.tabsContentState, this.viewModel, this.viewState, this.verticalListState, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
		return Unit.INSTANCE;
	}
}
