/*
 * Holds the four text states and the change flags of one WeeklyAd call, so that the call can be
 * run again later given only a composer. Each invocation replays WeeklyAd with the stored states,
 * in the order they were captured.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class ShoppingListItemLambdaWithFourTexts implements Function2 {
    public final SwiftlyTextViewState primaryTextState;
    public final SwiftlyTextViewState secondaryTextState;
    public final SwiftlyTextViewState priceTextState;
    public final SwiftlyTextViewState detailTextState;
    /**
     * These flags come from the original call; invoke passes them on after setting the low bit and
     * running them through updateChangedFlags.
     */
    public final int changed;

    public ShoppingListItemLambdaWithFourTexts(SwiftlyTextViewState primaryTextState, SwiftlyTextViewState secondaryTextState, SwiftlyTextViewState priceTextState, SwiftlyTextViewState detailTextState, int changed) {
        this.primaryTextState = primaryTextState;
        this.secondaryTextState = secondaryTextState;
        this.priceTextState = priceTextState;
        this.detailTextState = detailTextState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming flags are checked only by calling getClass on the cast Integer, which
        // throws NullPointerException on null; their value is not used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Always the stored flags with bit 1 set, never the incoming ones; the four states keep
        // their constructor order.
        SwiftlyShoppingListItemKt.WeeklyAd(this.primaryTextState, this.secondaryTextState, this.priceTextState, this.detailTextState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
