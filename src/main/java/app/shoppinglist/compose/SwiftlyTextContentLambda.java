/*
 * Calls the Simple composable of the newer shopping list item with a captured text view state,
 * drawing into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyTextContentLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyTextViewState $text;

    public SwiftlyTextContentLambda(SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.$text = swiftlyTextViewState;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer. The Integer argument is only null-checked and
     * otherwise ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the captured mask sets bit 0 before updateChangedFlags; for example, 0
        // becomes 1.
        SwiftlyShoppingListItemKt.Simple(this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
