/*
 * Calls the old-style ImageWithTag composable for a captured flag state and image source, using
 * the Composer passed to invoke, and returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemFlagLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyFlagViewState $flagState;
    public final SwiftlyImageSource $imageSource;

    /**
     * Takes the image source first, but ImageWithTag receives the flag state first, so the
     * argument order changes between the two.
     */
    public OldShoppingListItemFlagLambda(SwiftlyImageSource swiftlyImageSource, SwiftlyFlagViewState swiftlyFlagViewState, int i) {
        this.$imageSource = swiftlyImageSource;
        this.$flagState = swiftlyFlagViewState;
        this.$$changed = i;
    }

    /**
     * Casts the first argument to Composer. The Integer argument is null-checked only, and a null
     * throws NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the captured mask before updateChangedFlags; for example, 0 becomes 1.
        OldSwiftlyShoppingListItemKt.ImageWithTag(this.$flagState, this.$imageSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
