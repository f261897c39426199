/*
 * Renders the shopping list item sample screen as a two-argument callback. Only the first argument
 * is read, as the Composer.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyShoppingListItemSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingListItemSampleLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The changed flags come first and the composer second. The flags are always derived from
        // 1, whatever the caller passed.
        SwiftlyShoppingListItemSampleScreenKt.SwiftlyShoppingListItemSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1),
                composer);
        return Unit.INSTANCE;
    }
}
