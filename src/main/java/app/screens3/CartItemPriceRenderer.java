/*
 * Defers drawing of a cart item's price from a captured price template. invoke casts its first
 * argument to Composer and returns whatever cartItemPriceContent returns for the stored changed
 * value and template.
 */
package app.screens3;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState;

import kotlin.jvm.functions.Function2;

public final class CartItemPriceRenderer implements Function2 {
    public final SwiftlyCartItemViewState.PriceTemplate priceTemplate;
    public final int changed;

    public CartItemPriceRenderer(SwiftlyCartItemViewState.PriceTemplate priceTemplate, int changed) {
        this.priceTemplate = priceTemplate;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException. The
        // second argument is never read, so callers may pass anything there.
        Composer composer = (Composer) p1;
        return SwiftlyCartItemKt.cartItemPriceContent(this.changed, composer, this.priceTemplate);
    }
}
