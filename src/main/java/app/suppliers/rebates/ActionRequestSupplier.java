package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeArguments;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionType;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;

/**
 * Picks invoke's result by the constructor's selector. Selector 0 returns the serializer of the
 * all-rebates argument singleton, and 1 a polymorphic Function1 serializer. Selector 2 returns a
 * status string instead of a serializer. Any other value returns the ActionType serializer.
 */
public final class ActionRequestSupplier implements Function0 {
    public final int selector;

    public ActionRequestSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeArguments.RebatesListCompositeArgumentsAll.INSTANCE.serializer();
            case 1:
                // Runtime-resolved polymorphic serializer, created anew on each call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 2:
                // Returns a String, so code using selector 2 cannot treat the result as a
                // serializer.
                return "Uploading failed";
            default:
                // Catch-all for 3 and any other selector.
                return ActionType.Companion.serializer();
        }
    }
}
