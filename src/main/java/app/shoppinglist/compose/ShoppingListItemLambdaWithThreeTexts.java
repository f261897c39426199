/*
 * Captures the three text states and the change flags of a DiscountQualified call, and replays
 * that call whenever it is invoked with a composer.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class ShoppingListItemLambdaWithThreeTexts implements Function2 {
    public final SwiftlyTextViewState primaryTextState;
    public final SwiftlyTextViewState secondaryTextState;
    public final SwiftlyTextViewState priceTextState;
    /**
     * These flags are kept from the original call; before reuse they are ORed with 1 and passed
     * through updateChangedFlags.
     */
    public final int changed;

    public ShoppingListItemLambdaWithThreeTexts(SwiftlyTextViewState primaryTextState, SwiftlyTextViewState secondaryTextState, SwiftlyTextViewState priceTextState, int changed) {
        this.primaryTextState = primaryTextState;
        this.secondaryTextState = secondaryTextState;
        this.priceTextState = priceTextState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is checked only for a non-null Integer by the getClass call on the
        // next line; its value is then ignored.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The captured states are passed in constructor order, and the flags come from the stored
        // field, not from the argument.
        SwiftlyShoppingListItemKt.DiscountQualified(this.primaryTextState, this.secondaryTextState, this.priceTextState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
