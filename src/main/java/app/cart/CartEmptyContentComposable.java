/*
 * Draws the EmptyCart composable again for a stored empty-cart state whenever Compose calls this
 * callback. It reuses the changed mask captured at construction.
 */
package app.cart;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cart.cart.CartScreenKt;
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState;

import kotlin.jvm.functions.Function2;

public final class CartEmptyContentComposable implements Function2 {
    public final CartContentViewState.Empty emptyState;
    public final int flags;

    public CartEmptyContentComposable(CartContentViewState.Empty empty, int i) {
        this.emptyState = empty;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The stored mask gets its lowest bit set first, so 0 turns into 1 and 2 into 3 before
        // updateChangedFlags sees it.
        CartScreenKt.EmptyCart(this.emptyState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
