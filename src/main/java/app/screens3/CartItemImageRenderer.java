/*
 * Defers drawing of a cart item's image. The image view state and changed value are captured at
 * construction, and each invoke passes them with the Composer to cartItemImageContent and returns
 * that call's result.
 */
package app.screens3;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function2;

public final class CartItemImageRenderer implements Function2 {
    public final SwiftlyImageViewState image;
    public final int changed;

    public CartItemImageRenderer(SwiftlyImageViewState image, int changed) {
        this.image = image;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the first argument, cast to Composer, is read; the second never reaches the content
        // call.
        return SwiftlyCartItemKt.cartItemImageContent(this.changed, composer, this.image);
    }
}
