/*
 * Returns a serializer chosen by kind: a list of special hours serializer (0), the content
 * serializer of one view state (1), or, for every other kind, a serializer for a map whose keys
 * and values are both String.
 */
package factories;

import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.swiftlyservice.stores.model.OperationalHours;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.stores.model.SpecialHours;
import kotlin.jvm.internal.StringCompanionObject;

public final class SpecialHoursSupplier implements Function0 {
    public final int kind;

    public SpecialHoursSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(SpecialHours.Companion.serializer());
            case 1:
                return SwiftlySelleLioViewState.Content.Companion.serializer();
            default:
                // Both the key and the value use the built-in String serializer, so an entry such
                // as "open" to "9am" is written as a plain JSON object member.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
