/*
 * Calls the Aisle composable again for a captured AisleData, using the Composer passed to invoke.
 * It returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.AisleData;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemAisleLambda implements Function2 {
    /**
     * Changed mask captured once at construction and reused unchanged on every invocation.
     */
    public final int $$changed;
    public final AisleData $aisleData;

    public OldShoppingListItemAisleLambda(AisleData aisleData, int i) {
        this.$aisleData = aisleData;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets bit 0 before updateChangedFlags adjusts the mask. For example, a
        // captured 0 becomes 1 and a captured 6 becomes 7.
        OldSwiftlyShoppingListItemKt.Aisle(this.$aisleData, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
