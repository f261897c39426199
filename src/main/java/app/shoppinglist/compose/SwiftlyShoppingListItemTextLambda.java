/*
 * Calls the TextValue composable of the newer shopping list item with a captured text view state,
 * drawing into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyShoppingListItemTextLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyTextViewState $text;

    public SwiftlyShoppingListItemTextLambda(SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.$text = swiftlyTextViewState;
        this.$$changed = i;
    }

    /**
     * Casts the first argument to Composer. The Integer argument is checked only for null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the captured mask before updateChangedFlags; for example, 2 becomes 3, and
        // 3 stays 3.
        SwiftlyShoppingListItemKt.TextValue(this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
