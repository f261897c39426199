/*
 * Captures a flyer screen view model, its view state and changed bits so the no-items flyer
 * content can be replayed. invoke forwards them with the supplied composer to
 * RestartFlyerContentWithoutItems.
 */
package flyers.details;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.details.SwiftlyFlyerScreenKt;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewState;

import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs the flyer content without items for the captured state.
public final class FlyerScreenStateComposable implements Function2
{

	public final SwiftlyFlyerScreenViewModel viewModel;
	public final SwiftlyFlyerScreenViewState viewState;
	public final int changedFlags;

	public FlyerScreenStateComposable(SwiftlyFlyerScreenViewModel viewModel, SwiftlyFlyerScreenViewState viewState, int changedFlags)
	{
		this.viewModel = viewModel;
		this.viewState = viewState;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// The incoming changed argument is not read. The stored changedFlags go first, before the
		// composer, and the result of the call is returned as is.
		return SwiftlyFlyerScreenKt.RestartFlyerContentWithoutItems(this.changedFlags, (Composer)composer, this.viewModel, this.viewState);
	}
}
