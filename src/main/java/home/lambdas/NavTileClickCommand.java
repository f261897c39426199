/*
 * Click callback that, when invoked, sends the home view model an OnNavTileClick intent built from
 * the tile type given to the constructor.
 */
package home.lambdas;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavTileClickCommand implements Function0 {
    /**
     * Both references are final, so every invoke targets the same view model with the same tile
     * type.
     */
    public final DefaultHomePageViewModel viewModel;
    public final NavTileType navTileType;

    public NavTileClickCommand(DefaultHomePageViewModel viewModel, NavTileType navTileType) {
        this.viewModel = viewModel;
        this.navTileType = navTileType;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(new HomePageIntent.OnNavTileClick(navTileType));
        return Unit.INSTANCE;
    }
}
