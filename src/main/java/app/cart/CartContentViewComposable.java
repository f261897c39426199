/*
 * Captures a cart view state, the current-store view model and a changed mask. On each invoke it
 * draws ContentView with all three and the Composer it is handed. The Integer second argument is
 * cast, but its value is never used.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.cart.cart.CartScreenKt;
import com.caltano.platform.feature.cart.presentation.cart.CartViewState;
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartContentViewComposable implements Function2 {
    /**
     * Holds the mask as given to the constructor. invoke ORs 1 into it, so a stored 4 is sent as 5
     * through updateChangedFlags.
     */
    public final int $changedFlags;
    public final CartViewState cartViewState;
    public final UsersCurrentStoreViewModel usersCurrentStoreViewModel;

    public CartContentViewComposable(CartViewState cartViewState, UsersCurrentStoreViewModel usersCurrentStoreViewModel, int i) {
        this.cartViewState = cartViewState;
        this.usersCurrentStoreViewModel = usersCurrentStoreViewModel;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        CartScreenKt.ContentView(this.cartViewState, this.usersCurrentStoreViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
