package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServeOutput;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacement;
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Returns a serializer by classId: 0 gives a List serializer whose elements use the
 * AdServerAdWithPlacement serializer, and any other value gives the SwiftlyFlagStyle serializer.
 */
public final class AdOutputDefaults implements Function0 {
    /**
     * Only 0 is matched explicitly; every other value yields the flag style serializer.
     */
    public final int classId;

    public AdOutputDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // A new list serializer is created on each call.
                return BuiltinSerializersKt.ListSerializer(AdServerAdWithPlacement.Companion.serializer());
            default:
                return SwiftlyFlagStyle.Companion.serializer();
        }
    }
}
