/*
 * Replays SwiftlyStoreListItemSampleScreen with the supplied Composer and ignores the second
 * argument. It passes updateChangedFlags(1) first, so the low force bit is always set.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyStoreListItemSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreListItemSampleScreenContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        SwiftlyStoreListItemSampleScreenKt.SwiftlyStoreListItemSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
