/*
 * Calls the Texts composable of the newer shopping list item with a captured SKU style, drawing
 * into the Composer passed to invoke. It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemSKUStyle;

import kotlin.jvm.functions.Function2;

public final class SwiftlyShoppingListItemSkuStyleLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyShoppingListItemSKUStyle $skuStyle;

    public SwiftlyShoppingListItemSkuStyleLambda(SwiftlyShoppingListItemSKUStyle swiftlyShoppingListItemSKUStyle, int i) {
        this.$skuStyle = swiftlyShoppingListItemSKUStyle;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer. The Integer argument is only null-checked, a null
     * throws NullPointerException, and its value is unused.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 of the captured mask before updateChangedFlags; for example, 4
        // becomes 5.
        SwiftlyShoppingListItemKt.Texts(this.$skuStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
