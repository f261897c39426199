/*
 * Draws the row sample screen into the first argument's Composer, with updateChangedFlags(1) as
 * the changed mask. It ignores the second argument and returns Unit.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyRowSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowSamplePreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SwiftlyRowSampleScreenKt.SwiftlyRowSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
