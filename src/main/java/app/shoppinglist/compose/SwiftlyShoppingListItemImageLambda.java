/*
 * Calls the Skeleton composable of the newer shopping list item with a captured icon, text, image
 * and modifier, drawing into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyShoppingListItemImageLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyImageViewState $image;
    public final SwiftlyIconViewState $icon;
    public final Modifier $modifier;
    public final SwiftlyTextViewState $text;

    /**
     * Parameters arrive in the same order that Skeleton receives them, so the constructor and the
     * call move together.
     */
    public SwiftlyShoppingListItemImageLambda(SwiftlyIconViewState swiftlyIconViewState, SwiftlyTextViewState swiftlyTextViewState, SwiftlyImageViewState swiftlyImageViewState, Modifier modifier, int i) {
        this.$icon = swiftlyIconViewState;
        this.$text = swiftlyTextViewState;
        this.$image = swiftlyImageViewState;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer. The Integer argument is checked only for null, which
     * throws NullPointerException, and is otherwise ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the captured mask before updateChangedFlags; for example, a captured 6
        // becomes 7, and an odd mask is left as it is.
        SwiftlyShoppingListItemKt.Skeleton(this.$icon, this.$text, this.$image, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
