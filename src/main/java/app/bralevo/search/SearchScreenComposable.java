/*
 * Restart lambda for the search screen. It keeps the view model, the screen arguments and the
 * navigation router. Each invoke calls SearchScreenKt.SearchScreen with them and the supplied
 * Composer, then returns Unit.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel;
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenArguments;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenComposable implements Function2 {
    public final AndroidSearchScreenViewModel viewModel;
    public final SearchScreenArguments arguments;
    public final BaseNavigationRouter router;
    public SearchScreenComposable(AndroidSearchScreenViewModel viewModel, SearchScreenArguments arguments, BaseNavigationRouter router, int changedFlags) {
        this.viewModel = viewModel;
        this.arguments = arguments;
        this.router = router;
     }

     @Override
     public final Object invoke(Object p0, Object p1) {
     ((Number) p1).intValue();
     // The mask passed on is built from the constant 1 through updateChangedFlags. Bit 0 of a
     // Compose changed mask is the force flag, so the screen is recomposed rather than skipped.
     int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         SearchScreenKt.SearchScreen(this.viewModel, this.arguments, this.router, (Composer) p0, updateChangedFlags);
                 return Unit.INSTANCE;
      }
      }
