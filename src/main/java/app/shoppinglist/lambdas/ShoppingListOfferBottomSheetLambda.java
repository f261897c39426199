/*
 * Compose content callback that draws the shopping list offer bottom sheet for the captured view
 * model.
 */
package app.shoppinglist.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.shoppinglist.bottomsheet.ShoppingListOfferBottomSheetContentKt;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingListOfferBottomSheetLambda implements Function2 {
    public final ShoppingListViewModel viewModel;

    /**
     * The changed argument is not stored.
     */
    public ShoppingListOfferBottomSheetLambda(ShoppingListViewModel viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is ignored, and the content gets flags built from the constant 1 rather than the
        // caller's flags.
        ShoppingListOfferBottomSheetContentKt.ShoppingListOfferBottomSheetContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
