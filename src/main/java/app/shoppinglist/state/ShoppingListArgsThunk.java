/*
 * Returns a serializer on invoke(), chosen by the int stored at construction: 0 gives a contextual
 * serializer for shopping-list ids, 1 the semantic icon serializer, and every other code the row
 * view-state serializer.
 */
package app.shoppinglist.state;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListArguments;

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

public final class ShoppingListArgsThunk
implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ShoppingListArgsThunk(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // ContextualSerializer looks up the serializer registered for ShoppingListId in
                // the SerializersModule at runtime. The null fallback and empty type-argument
                // array mean encoding fails if the module has no entry.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ShoppingListId.class), null, new KSerializer[0]);
            }
            case 1: {
                return SemanticIcon.Companion.serializer();
            }
        }
        // Reached for 2 and any other code outside 0 and 1, since both of those cases return
        // directly.
        return SwiftlyRowViewState.Companion.serializer();
    }
}
