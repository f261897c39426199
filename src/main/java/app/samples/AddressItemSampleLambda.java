/*
 * Renders the address item sample screen as a two-argument callback. Only the first argument is
 * read, as the Composer.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyAddressItemSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressItemSampleLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // This screen takes its changed flags first and the composer second, and the flags are
        // always derived from 1.
        SwiftlyAddressItemSampleScreenKt.SwiftlyAddressItemSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1),
                composer);
        return Unit.INSTANCE;
    }
}
