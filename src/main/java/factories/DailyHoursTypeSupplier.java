/*
 * Returns a serializer chosen by kind. Kind 0 gives the daily hours type serializer and kind 1 the
 * cashback history row title text serializer. Every other kind, negative ones included, gives the
 * text view padding serializer, so invoke never throws for an unknown kind.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.DailyHoursType;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function0;

public final class DailyHoursTypeSupplier implements Function0 {
    public final int kind;

    public DailyHoursTypeSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DailyHoursType.createSerializer();
            case 1:
                return SwiftlyCashbackHistoryRowViewState.titleTextSerializer();
            default:
                return SwiftlyTextViewState.paddingSerializer();
        }
    }
}
