/*
 * Returns a value chosen by kind: a list of business hours serializer (0), the view state
 * serializer (2), or the screen route serializer for every other kind. Kind 1 never returns; it
 * always throws IllegalStateException.
 */
package factories;

import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.swiftlyservice.stores.model.OperationalHours;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.stores.model.BusinessHours;
import com.caltano.platform.framework.config.tordatec.ScreenRoute;

public final class WeeklyHoursSupplier implements Function0 {
    public final int kind;

    public WeeklyHoursSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BusinessHours.Companion.serializer());
            case 1:
                // Any instance built with kind 1 fails on every invoke, so callers use that kind
                // only where a missing LocalSavedStateRegistryOwner should stop execution.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                return SwiftlySelleLioViewState.Companion.serializer();
            default:
                return ScreenRoute.Companion.serializer();
        }
    }
}
