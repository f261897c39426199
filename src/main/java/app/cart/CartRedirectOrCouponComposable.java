/*
 * Serves as one Function2 callback for two composables. The variant decides whether it draws the
 * cart redirect buttons or a coupon card's text from the stored value. Unlike the other callbacks
 * here, it passes its flags straight through and returns whatever the chosen composable returns
 * rather than Unit.
 */
package app.cart;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;
import com.caltano.platform.compose.cart.cart.CartScreenKt;
import com.caltano.platform.feature.cart.presentation.cart.CartRedirectButtonsViewState;

import kotlin.jvm.functions.Function2;

public final class CartRedirectOrCouponComposable implements Function2 {
    // 0 renders the cart redirect buttons, any other value the coupon card text
    public final int variant;
    public final Object value;
    public final int flags;

    public CartRedirectOrCouponComposable(int flags, int variant, Object value) {
        this.variant = variant;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        // value is cast inside each branch. A variant of 0 with a String value throws
        // ClassCastException, and so does any other variant with a non-String value.
        switch (this.variant) {
            case 0: {
                CartRedirectButtonsViewState redirectButtonsState = (CartRedirectButtonsViewState) this.value;
                Composer composer = (Composer) $composer;
                ((Integer) i).intValue();
                return CartScreenKt.CartRedirectButtons(this.flags, composer, redirectButtonsState);
            }
            default: {
                String code = (String) this.value;
                Composer composer = (Composer) $composer;
                ((Integer) i).intValue();
                return SwiftlyVCouponCardKt.CouponCardText(this.flags, composer, code);
            }
        }
    }
}
