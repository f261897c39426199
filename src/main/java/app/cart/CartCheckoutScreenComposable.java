/*
 * Wraps a checkout view model in a Jetpack Compose Function2 callback so that the cart checkout
 * screen can be drawn again later with the same view model.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel;
import com.caltano.platform.compose.cart.cart.CartCheckoutScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartCheckoutScreenComposable implements Function2 {
    public final AndroidCartCheckoutViewModel cartCheckoutViewModel;

    public CartCheckoutScreenComposable(AndroidCartCheckoutViewModel androidCartCheckoutViewModel, int i) {
        this.cartCheckoutViewModel = androidCartCheckoutViewModel;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The changed mask here is the fixed value 1. The Integer second argument is only unboxed,
        // so an argument of any other type throws ClassCastException.
        CartCheckoutScreenKt.CartCheckoutScreen(this.cartCheckoutViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
