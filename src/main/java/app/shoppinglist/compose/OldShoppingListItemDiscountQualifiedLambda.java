/*
 * Calls the old-style DiscountQualifiedListItem composable for a captured qualified-discount view
 * state and modifier. It draws into the Composer given to invoke and returns Unit.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.DiscountQualified;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;

import kotlin.jvm.functions.Function2;

public final class OldShoppingListItemDiscountQualifiedLambda implements Function2 {
    public final int $$changed;
    public final OldSwiftlyShoppingListItemViewState.DiscountQualified $discountQualifiedState;
    /**
     * Passed before the state in the composable call, which is the reverse of the constructor's
     * order.
     */
    public final Modifier $modifier;

    public OldShoppingListItemDiscountQualifiedLambda(OldSwiftlyShoppingListItemViewState.DiscountQualified oldSwiftlyShoppingListItemViewState$DiscountQualified, Modifier modifier, int i) {
        this.$discountQualifiedState = oldSwiftlyShoppingListItemViewState$DiscountQualified;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * The first argument must be a Composer or the cast throws. The second is checked only for
     * null and its integer value is unused.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the captured mask sets bit 0 before updateChangedFlags; for example, 8
        // becomes 9. A mask that is already odd stays the same.
        OldSwiftlyShoppingListItemKt.DiscountQualifiedListItem(this.$modifier, this.$discountQualifiedState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
