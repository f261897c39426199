package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Returns one of four results by selector. Selector 0 gives the rebates external-event serializer
 * and 1 a polymorphic Function1 serializer. Selector 2 gives a status string. Any other value
 * gives a List<String> serializer.
 */
public final class RebatesEventSupplier implements Function0 {
    public final int selector;

    public RebatesEventSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeExternalEvent.Companion.serializer();
            case 1:
                // Resolves the concrete Function1 subtype at runtime; a new instance is made per
                // call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 2:
                // String result, not a serializer, so callers must branch on which selector they
                // used.
                return "Uploading success";
            default:
                // Catch-all that wraps the built-in String serializer in a list serializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
