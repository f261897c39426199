/*
 * Wraps a full SwiftlyCartItem call so it can run later. The view state, modifier and defaults
 * captured at construction are replayed with the Composer given to invoke, and invoke always
 * yields Unit.
 */
package app.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartItemRenderer implements Function2 {
    public final SwiftlyCartItemViewState viewState;
    public final Modifier modifier;
    /**
     * Default-argument mask, forwarded unchanged as SwiftlyCartItem's last argument.
     */
    public final int defaults;

    public CartItemRenderer(SwiftlyCartItemViewState viewState, Modifier modifier, int changed, int defaults) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed flags passed on are computed from the constant 1 on each invoke, not from a
        // value stored at construction.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyCartItemKt.SwiftlyCartItem(this.viewState, this.modifier, composer, changedFlags, this.defaults);
        // SwiftlyCartItem's own result is not returned; invoke answers Unit every time.
        return Unit.INSTANCE;
    }
}
