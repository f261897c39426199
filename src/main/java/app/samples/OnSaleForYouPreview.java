/*
 * Each invoke draws the on-sale-for-you sample screen on the given composer with a forced mask,
 * ignoring the mask it is handed.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyOnSaleForYouSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnSaleForYouPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // This screen takes the mask first and the composer second.
        SwiftlyOnSaleForYouSampleScreenKt.SwiftlyOnSaleForYouSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
