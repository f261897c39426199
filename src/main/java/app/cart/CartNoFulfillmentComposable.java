/*
 * Keeps a NoEcommFulfillmentSelected state and draws NoEcommFulfillmentSelected again with it on
 * each invoke. It casts the first argument to Composer.
 */
package app.cart;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cart.cart.CartScreenKt;
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState;

import kotlin.jvm.functions.Function2;

public final class CartNoFulfillmentComposable implements Function2 {
    /**
     * Set once from the constructor's NoEcommFulfillmentSelected argument and read only by invoke.
     */
    public final CartContentViewState.NoEcommFulfillmentSelected noZendaRa;
    public final int flags;

    public CartNoFulfillmentComposable(CartContentViewState.NoEcommFulfillmentSelected noEcommFulfillmentSelected, int i) {
        this.noZendaRa = noEcommFulfillmentSelected;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // A captured mask of 8 reaches updateChangedFlags as 9, since 1 is ORed in.
        CartScreenKt.NoEcommFulfillmentSelected(this.noZendaRa, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
