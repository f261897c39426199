/*
 * Re-runs SwiftlyAdSkeleton for the stored modifier: invoke casts its first argument to a
 * Composer, sets the lowest changed bit, passes the stored defaults mask through unchanged and
 * returns Unit.
 */
package app.ui.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAdKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAdSkeletonComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SwiftlyAdSkeletonComposable(Modifier modifier, int i, int i2) {
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SwiftlyAdKt.SwiftlyAdSkeleton(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
