/*
 * Calls the old-style Coupon composable with a captured string, drawing into the Composer passed
 * to invoke, and returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemStringLambda implements Function2 {
    public final int $$changed;
    public final String $string;

    public OldShoppingListItemStringLambda(String str, int i) {
        this.$string = str;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer. The Integer argument is checked only for null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 of the captured mask before updateChangedFlags; for example, 6
        // becomes 7.
        OldSwiftlyShoppingListItemKt.Coupon(this.$string, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
