/*
 * Holds a skeleton row state, typography, modifier and change flags until Compose invokes it with
 * a composer. It then passes them to SwiftlyRowKt.renderSkeleton and returns what that call
 * returns.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class SkeletonContent implements Function2 {
    public final SwiftlyRowViewState.Skeleton $skeleton;
    public final SwiftlyTypography $typography;
    public final Modifier $modifier;
    public final int $changed;

    public SkeletonContent(SwiftlyRowViewState.Skeleton skeleton, SwiftlyTypography typography, Modifier modifier, int changed) {
        this.$skeleton = skeleton;
        this.$typography = typography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Each invocation reuses the same captured values, so repeated calls render the same skeleton
     * state; the incoming int is unboxed and ignored.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderSkeleton(this.$changed, composer, this.$modifier, this.$typography, this.$skeleton);
    }
}
