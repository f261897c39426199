/*
 * Defers drawing of a cart item's name. The name, modifier and changed value captured at
 * construction are passed, with the Composer from invoke's first argument, to cartItemNameContent,
 * and its result is returned.
 */
package app.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItemKt;

import kotlin.jvm.functions.Function2;

public final class CartItemNameRenderer implements Function2 {
    public final String name;
    public final Modifier modifier;
    public final int changed;

    public CartItemNameRenderer(String name, Modifier modifier, int changed) {
        this.name = name;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Arguments follow the content function's order: changed, composer, modifier, then name.
        // The second invoke argument is ignored.
        return SwiftlyCartItemKt.cartItemNameContent(this.changed, composer, this.modifier, this.name);
    }
}
