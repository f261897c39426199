/*
 * Lets the flyer image pager send taps to its view model without holding a view model reference
 * itself.
 */
package flyers.details;

import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenIntent;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards a single image tap to the view model as an intent.
public final class SingleImageTapHandler implements Function0<Unit>
{

	public final SwiftlyFlyerScreenViewModel viewModel;

	public SingleImageTapHandler(SwiftlyFlyerScreenViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@Override
	public final Unit invoke()
	{
		// OnSingleImageTap is a singleton, so every tap sends the same intent object.
		this.viewModel.onIntent(SwiftlyFlyerScreenIntent.OnSingleImageTap.INSTANCE);
		return Unit.INSTANCE;
	}
}
