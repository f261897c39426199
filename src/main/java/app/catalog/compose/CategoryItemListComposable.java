/*
 * Binds a category item list view model, a category id and name, and a navigation router into a
 * two-argument function. When invoked with a Composer, it calls CategoryItemListScreen with those
 * four values in a fixed order and ignores the int argument. The fields are assigned once in the
 * constructor, so every invocation renders the same category.
 */
package app.catalog.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.categoryitemlist.CategoryItemListScreenKt;
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryItemListComposable implements Function2 {
    public final String categoryId;
    public final String categoryName;
    public final AndroidCategoryItemListScreenViewModel viewModel;
    public final BaseNavigationRouter router;

    /**
     * The constructor takes the view model first, but invoke passes the id and name before the
     * router. A caller must keep the id and name in their declared positions, because both are
     * Strings and swapping them still compiles.
     */
    public CategoryItemListComposable(AndroidCategoryItemListScreenViewModel viewModel, String categoryId, String categoryName, BaseNavigationRouter baseNavigationRouter, int i) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AndroidCategoryItemListScreenViewModel viewModel = this.viewModel;
        String categoryId = this.categoryId;
        String categoryName = this.categoryName;
        BaseNavigationRouter router = this.router;
        // Bit 0 of the mask is set, which Compose reads as a forced run, so this screen call never
        // reuses earlier output on the strength of unchanged arguments.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryItemListScreenKt.CategoryItemListScreen(viewModel, categoryId, categoryName, router, composer, $changed);
        return Unit.INSTANCE;
    }
}
