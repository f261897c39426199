/*
 * Returns a constant chosen by the kind passed to the constructor: Unit for 0. Otherwise it
 * returns a kotlinx.serialization serializer for account attribute mutability, semantic
 * typography, a list of segment view states, or category mapping status.
 */
package app.identity.fennoria;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import com.caltano.platform.swiftlyservice.loyalty.model.CategoryMappingStatus;
import com.caltano.platform.ui.componentCore.SemanticTypography;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProviderSwitchOne implements Function0 {
    public final int kind;

    public ConstantProviderSwitchOne(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = Unit.INSTANCE;
                break;
            case 1:
                obj = AccountAttributeMutability.Companion.serializer();
                break;
            case 2:
                obj = SemanticTypography.Companion.serializer();
                break;
            case 3:
                // ListSerializer wraps the element serializer, so kind 3 produces a serializer for
                // a whole list rather than a single segment view state. A new wrapper is built on
                // each call.
                obj = BuiltinSerializersKt.ListSerializer(SwiftlySegmentViewState.Companion.serializer());
                break;
            default:
                obj = CategoryMappingStatus.Companion.serializer();
                break;
        }
        return obj;
    }
}
