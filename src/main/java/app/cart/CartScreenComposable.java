/*
 * Binds a cart view state, its view model and a changed mask into a Compose callback. The callback
 * draws CartScreen again with the Composer supplied at each call.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.cart.cart.CartScreenKt;
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel;
import com.caltano.platform.feature.cart.presentation.cart.CartViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartScreenComposable implements Function2 {
    public final CartViewState cartViewState;
    public final CartViewModel cartViewModel;
    public final int changedFlags;

    public CartScreenComposable(CartViewState cartViewState, CartViewModel cartViewModel, int i) {
        this.cartViewState = cartViewState;
        this.cartViewModel = cartViewModel;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The lowest bit is forced on before updateChangedFlags, so a captured mask of 2 goes in
        // as 3. The Integer second argument is unboxed and dropped.
        CartScreenKt.CartScreen(this.cartViewState, this.cartViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
