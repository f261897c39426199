/*
 * Zero-argument callback that forwards a tile click to the home page view model as an
 * OnNavTileClick intent carrying the tile type captured at construction.
 */
package home.lambdas;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavTileClickHandler implements Function0 {
    public final DefaultHomePageViewModel viewModel;
    public final NavTileType navTileType;

    public NavTileClickHandler(DefaultHomePageViewModel viewModel, NavTileType navTileType) {
        this.viewModel = viewModel;
        this.navTileType = navTileType;
    }

    @Override
    public final Object invoke() {
        // Llama a onIntent con la instancia correspondiente
        this.viewModel.onIntent(new HomePageIntent.OnNavTileClick(this.navTileType));
        // Returning Unit.INSTANCE rather than null matches what Kotlin callers of a () -> Unit
        // function expect.
        return Unit.INSTANCE;
    }
}
