/*
 * Reports how many images the flyer's paging view state holds, as a boxed Integer.
 */
package flyers.details;

import com.caltano.platform.flyers.presentation.details.FlyerImageContentViewState;
import com.caltano.platform.flyers.presentation.details.FlyerImageContentViewState.PagingViewState;

import kotlin.jvm.functions.Function0;

// Supplies the pager's page count from the paging view state.
public final class PageCountProvider implements Function0<Integer>
{

	public final FlyerImageContentViewState imageContentState;

	public PageCountProvider(FlyerImageContentViewState imageContentState)
	{
		this.imageContentState = imageContentState;
	}

	@Override
	public final Integer invoke()
	{
		// The cast requires the captured state to be a PagingViewState; any other subtype throws
		// ClassCastException. With three carousel images, this returns 3.
		return Integer.valueOf(((FlyerImageContentViewState.PagingViewState)this.imageContentState).getImageCarouselViewState().getImages().size());
	}
}
