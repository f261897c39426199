/*
 * Returns a value chosen by kind: a list-of-String serializer (0), Unit (1), or the image source
 * serializer for every other kind.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StorePaymentsSupplier implements Function0 {
    public final int kind;

    public StorePaymentsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                // Kind 1 returns Unit, not a serializer, so its callers must not treat the result
                // as one.
                return Unit.INSTANCE;
            default:
                return SwiftlyImageSource.Companion.serializer();
        }
    }
}
