/*
 * Holds a filled-cart content state and the caller's changed mask. Each time Compose invokes this
 * two-argument callback with a Composer, it draws the FilledCart composable again with them.
 */
package app.cart;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cart.cart.CartScreenKt;
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState;

import kotlin.jvm.functions.Function2;

public final class CartContentComposable implements Function2 {
    public final CartContentViewState.Content contentState;
    public final int flags;

    public CartContentComposable(CartContentViewState.Content content, int i) {
        this.contentState = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // flags | 1 sets the lowest bit before updateChangedFlags adjusts the mask for FilledCart,
        // so 6 becomes 7.
        CartScreenKt.FilledCart(this.contentState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
