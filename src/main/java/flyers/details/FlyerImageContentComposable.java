/*
 * Captures a flyer image content state, its screen view model and changed bits, so the flyer image
 * content can be run again. Each invoke delegates to RestartFlyerImageContent with those values
 * and the composer it receives.
 */
package flyers.details;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.flyers.details.SwiftlyFlyerScreenKt;
import com.caltano.platform.flyers.presentation.details.FlyerImageContentViewState;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel;

import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs the flyer image content with the captured state.
public final class FlyerImageContentComposable implements Function2
{

	public final FlyerImageContentViewState imageContentState;
	public final SwiftlyFlyerScreenViewModel viewModel;
	public final int changedFlags;

	public FlyerImageContentComposable(FlyerImageContentViewState imageContentState, SwiftlyFlyerScreenViewModel viewModel, int changedFlags)
	{
		this.imageContentState = imageContentState;
		this.viewModel = viewModel;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// Unlike the Unit-returning restarters, this returns whatever RestartFlyerImageContent
		// returns. The argument order differs from the constructor's: flags, composer, state, then
		// view model.
		return SwiftlyFlyerScreenKt.RestartFlyerImageContent(this.changedFlags, (Composer)composer, this.imageContentState, this.viewModel);
	}
}
