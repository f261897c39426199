/*
 * Composable lambda that draws the view-all-products screen from four values captured at
 * construction: the view model, a list, a query string and a navigation router. Each is passed
 * unchanged along with the caller's composer.
 */
package app.flyers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.allproducts.ViewAllProductsScreenKt;
import com.caltano.platform.flyers.presentation.allproducts.AndroidViewAllProductsViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewAllProductsComposable implements Function2 {
    public final AndroidViewAllProductsViewModel viewModel;
    /**
     * Filled from the constructor parameter named registeredModules and forwarded as the screen's
     * second argument; nothing here checks its element type or whether it is empty.
     */
    public final List products;
    public final String query;
    public final BaseNavigationRouter router;

    public ViewAllProductsComposable(AndroidViewAllProductsViewModel androidViewAllProductsViewModel,
                                     List registeredModules, String queryLabel, BaseNavigationRouter navRouter,
                                     int flags) {
        this.viewModel = androidViewAllProductsViewModel;
        this.products = registeredModules;
        this.query = queryLabel;
        this.router = navRouter;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The second call argument is only cast to Integer; the changed flags come from a fixed
        // value instead.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ViewAllProductsScreenKt.ViewAllProductsScreen(
                this.viewModel, this.products, this.query, this.router, composer, $changed);
        return Unit.INSTANCE;
    }
}
