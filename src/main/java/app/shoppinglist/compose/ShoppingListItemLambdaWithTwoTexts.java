/*
 * Stores the two text states and the change flags of a Qualified call, and replays that call
 * whenever a composer is supplied.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class ShoppingListItemLambdaWithTwoTexts implements Function2 {
    public final SwiftlyTextViewState primaryTextState;
    public final SwiftlyTextViewState secondaryTextState;
    /**
     * The flags of the captured call, ORed with 1 and adjusted by updateChangedFlags on each
     * replay.
     */
    public final int changed;

    public ShoppingListItemLambdaWithTwoTexts(SwiftlyTextViewState primaryTextState, SwiftlyTextViewState secondaryTextState, int changed) {
        this.primaryTextState = primaryTextState;
        this.secondaryTextState = secondaryTextState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // After the composer cast, the flags argument only has to be a non-null Integer; getClass
        // throws NullPointerException otherwise.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored flags decide what Qualified receives; the flags passed to invoke have no
        // effect.
        SwiftlyShoppingListItemKt.Qualified(this.primaryTextState, this.secondaryTextState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
