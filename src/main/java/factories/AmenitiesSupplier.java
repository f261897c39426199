/*
 * Returns a serializer chosen by the kind fixed at construction. Kind 0 gives a list-of-String
 * serializer, and every other kind gives the status tag view state serializer. One instance
 * therefore always yields the same serializer.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AmenitiesSupplier implements Function0 {
    public final int kind;

    public AmenitiesSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            // Every nonzero kind, negative values included, falls here, so no kind makes invoke
            // throw.
            default:
                return SwiftlyStatusTagViewState.Companion.serializer();
        }
    }
}
