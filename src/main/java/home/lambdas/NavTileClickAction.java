/*
 * Kotlin zero-argument callback that reports a navigation tile click: each invoke wraps the
 * captured tile type in a new OnNavTileClick intent and hands it to the view model.
 */
package home.lambdas;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavTileClickAction implements Function0 {

    public final DefaultHomePageViewModel viewModel;
    public final NavTileType navTileType;

    public NavTileClickAction(DefaultHomePageViewModel viewModel, NavTileType navTileType) {
        this.viewModel = viewModel;
        this.navTileType = navTileType;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(new com.caltano.platform.ui.home.HomePageIntent.OnNavTileClick(navTileType));
        // Unit.INSTANCE satisfies callers typed as () -> Unit.
        return Unit.INSTANCE;
    }
}
