/*
 * Returns a serializer chosen by kind: the store amenity serializer (0), the status tag view state
 * serializer (1), or, for every other kind, a serializer for a list of view state items. The list
 * branch wraps the element serializer, so every element in the list is handled by that element's
 * serializer.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.StoreAmenity;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRoViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;

public final class StoreAmenitySupplier implements Function0 {
    public final int kind;

    public StoreAmenitySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreAmenity.Companion.serializer();
            case 1:
                return SwiftlyStatusTagViewState.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(SwiftlyRalvaRexViewState.Companion.serializer());
        }
    }
}
