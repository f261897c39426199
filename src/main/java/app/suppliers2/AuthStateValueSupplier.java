/*
 * Maps an integer kind to one of six values for callers expecting a Kotlin Function0. Five
 * branches return serializer lookups and one returns the Kotlin Unit singleton. The final kind
 * fixes which branch an instance takes on every invoke().
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AnonymousStateConfig;
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryCompletedChallengeFlag;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthStateValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public AuthStateValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return AnonymousStateConfig.childSerializers();
        }
        if (kind == 1) {
            // Kind 1 yields Unit.INSTANCE, Kotlin's no-value result, instead of a serializer, so
            // callers cannot treat every result as a serializer.
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            return RebatesListDataDisplayMode.Carousel.adsArgumentsSerializer();
        }
        if (kind == 3) {
            return RebatesWidgetExternalEvent.DidSelectCustomViewAll.createObjectSerializer();
        }
        if (kind == 4) {
            return SwiftlyShareSheetViewState.SharedImage.subjectSerializer();
        }
        // This is the fallback for kind 5 and for any kind that matches no earlier test.
        return PointsHistoryCompletedChallengeFlag.createSerializer();
    }
}
