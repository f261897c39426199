/*
 * Invoking this callback posts a new OnNavTileClick intent, carrying the stored tile type, to the
 * home view model's onIntent.
 */
package home.lambdas;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavTileClickListener implements Function0 {
    public final DefaultHomePageViewModel viewModel;
    public final NavTileType navTileType;

    /**
     * A null tile type is stored as given and only reaches onIntent inside the intent when
     * invoked.
     */
    public NavTileClickListener(DefaultHomePageViewModel viewModel, NavTileType navTileType) {
        this.viewModel = viewModel;
        this.navTileType = navTileType;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(new HomePageIntent.OnNavTileClick(navTileType));
        return Unit.INSTANCE;
    }
}
