/*
 * Captures everything the flyer content-with-items variant needs, namely the screen view model and
 * view state, the tabs content state and the vertical list state, plus the changed bits of the
 * original call. invoke replays that content through RestartFlyerContentWithItems with the
 * composer it is given, so the tabs and list are drawn again from the same captured states.
 */
package flyers.details;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.details.SwiftlyFlyerScreenKt;
import com.caltano.platform.flyers.presentation.details.FlyerTabsContentViewState;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs the flyer tabs content with the captured state.
public final class FlyerTabsContentComposable implements Function2
{

	public final SwiftlyFlyerScreenViewModel viewModel;
	public final SwiftlyFlyerScreenViewState viewState;
	public final FlyerTabsContentViewState tabsContentState;
	public final SwiftlyVerticalListViewState verticalListState;
	/**
	 * Changed bits of the first call, handed on unchanged as the leading argument on each replay.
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
		// The target takes the tabs state before the view model, then the view state and list
		// state, so keep this order if a parameter is added.
		return SwiftlyFlyerScreenKt.RestartFlyerContentWithItems(this.changedFlags, (Composer)composer, this.tabsContentState, this.viewModel, this.viewState, this.verticalListState);
	}
}
