/*
 * Turns a back press into CommonIntent.OnBackPressed for the view-all-products view model. The
 * intent is the same singleton on every call.
 */
package app.viewstate2;

import com.caltano.platform.flyers.presentation.allproducts.DefaultViewAllProductsViewModel;
import com.caltano.platform.framework.mvi.CommonIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAllProductsBackHandler implements Function0<Unit>
{
	public final DefaultViewAllProductsViewModel viewModel;

	public ViewAllProductsBackHandler(DefaultViewAllProductsViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@Override
	public final Unit invoke()
	{
		// The view model's onIntent decides what back means. This class only forwards it.
		viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
		return Unit.INSTANCE;
	}
}
