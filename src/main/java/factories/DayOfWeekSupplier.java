/*
 * Returns a serializer chosen by kind: the day of week serializer (0), the cashback history row
 * date text serializer (1), or the text view color serializer (2). Any other kind, negative ones
 * included, reaches the default branch, so a wrong kind shows up only as a null result and not as
 * an exception.
 */
package factories;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.caltano.platform.swiftlyservice.stores.model.DayOfWeek;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function0;

public final class DayOfWeekSupplier implements Function0 {
    public final int kind;

    public DayOfWeekSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DayOfWeek.createSerializer();
            case 1:
                return SwiftlyCashbackHistoryRowViewState.dateTextSerializer();
            case 2:
                return SwiftlyTextViewState.colorSerializer();
            default:
                // The default kind returns null, so its callers must accept null.
                return null;
        }
    }
}
