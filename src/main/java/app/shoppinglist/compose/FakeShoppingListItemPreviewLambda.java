/*
 * Draws one preview of a fake shopping list item. The constructor stores a fake view state and a
 * ViewStateFake value. invoke takes a Composer and an Integer and forwards the stored fake to the
 * view state's RenderPreview.
 */
package app.shoppinglist.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyFakeShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeShoppingListItemPreviewLambda implements Function2 {
    public final SwiftlyFakeShoppingListItemViewState $fakeState;
    public final Enum $fake;

    public FakeShoppingListItemPreviewLambda(SwiftlyFakeShoppingListItemViewState swiftlyFakeShoppingListItemViewState, ViewStateFake viewStateFake, int i) {
        this.$fakeState = swiftlyFakeShoppingListItemViewState;
        // The cast to Enum fails with ClassCastException unless the argument is an enum constant
        // that implements ViewStateFake; invoke later casts it back.
        this.$fake = (Enum) viewStateFake;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask here is the constant 1. Nothing captured at construction feeds into it, so
        // every call passes the same changed flags to RenderPreview.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ViewStateFake viewStateFake = (ViewStateFake) this.$fake;
        this.$fakeState.RenderPreview(viewStateFake, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
