/*
 * Returns one of three values by selector: a flyer type constant, a serializer for lists of tab
 * info, or a fixed log message about deleting all analytic events.
 */
package app.setup;

import com.caltano.platform.framework.config.FlyerType;
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.TabInfo;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FlyerTypeSupplier implements Function0 {
    public final int variant;

    public FlyerTypeSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FlyerType.Flipp;
            case 1:
                return BuiltinSerializersKt.ListSerializer(TabInfo.Companion.serializer());
            default:
                // Any selector other than 0 and 1 ends here.
                return "Deleting all analytic events.";
        }
    }
}
