/*
 * Zero-argument supplier of serializers, chosen by sourceType. 0 gives the deals list arguments
 * serializer, 1 gives a serializer for lists of swipe actions, and any other value gives a
 * polymorphic serializer over Function1.
 */
package app.deals.lambdas;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class DealsListArgsAndStateProvider implements Function0 {
    public final int sourceType;

    public DealsListArgsAndStateProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                return DealsListArguments.Companion.serializer();
            case 1:
                // The list serializer reuses the element serializer for each item, so an empty
                // list encodes with no element calls.
                return BuiltinSerializersKt.ListSerializer(SwiftlySwipeActionViewState.Companion.serializer());
            default:
                // A polymorphic serializer picks the concrete subclass at runtime, so encoding
                // fails unless that subclass is registered with the format in use.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
        }
    }
}
