/*
 * Lets a two-Integer callback drive the fullscreen flyer view model. Each call builds a new
 * OnFlyerItemTap from the two arguments, in order, and passes it to onIntent.
 */
package app.flyers.fullscreen;

import com.caltano.platform.flyers.presentation.fullscreen.DefaultFullscreenFlyerViewModel;
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a flyer item tap to the fullscreen flyer view model.
 */
public final class FlyerItemTapHandler implements Function2<Integer, Integer, Unit> {

    public final DefaultFullscreenFlyerViewModel viewModel;

    public FlyerItemTapHandler(DefaultFullscreenFlyerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Integer x, Integer y) {
        viewModel.onIntent(
                new FullscreenFlyerIntent.OnFlyerItemTap(x, y));
        // Always Unit, once onIntent returns.
        return Unit.INSTANCE;
    }
}
