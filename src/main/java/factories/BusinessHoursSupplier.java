/*
 * Returns a value chosen by kind: the business hours day serializer (0), null (1), the cashback
 * history row icon serializer (2), or, for every other kind, the text view's semantic color
 * serializer. Callers that build kind 1 must accept a null result, because that branch never
 * returns a serializer.
 */
package factories;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.caltano.platform.swiftlyservice.stores.model.BusinessHours;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function0;

public final class BusinessHoursSupplier implements Function0 {
    public final int kind;

    public BusinessHoursSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BusinessHours.daySerializer();
            case 1:
                ProvidableCompositionLocal registryLocal = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                // Kind 1 always ends with null, whatever the lookup above yields.
                return null;
            case 2:
                return SwiftlyCashbackHistoryRowViewState.iconSerializer();
            default:
                return SwiftlyTextViewState.semanticColorSerializer();
        }
    }
}
