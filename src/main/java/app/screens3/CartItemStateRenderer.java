/*
 * Defers drawing of a cart item's content from its whole view state. invoke takes the Composer
 * from its first argument and returns the result of cartItemContent called with the stored changed
 * value and view state.
 */
package app.screens3;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState;

import kotlin.jvm.functions.Function2;

public final class CartItemStateRenderer implements Function2 {
    public final SwiftlyCartItemViewState viewState;
    public final int changed;

    public CartItemStateRenderer(SwiftlyCartItemViewState viewState, int changed) {
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second invoke argument plays no part in the call.
        return SwiftlyCartItemKt.cartItemContent(this.changed, composer, this.viewState);
    }
}
