/*
 * Bundles a destructive row state, its typography and modifier with Compose change flags into a
 * two-argument callback. Given a composer, it calls SwiftlyRowKt.renderDestructive with those
 * captured values and returns its result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class DestructiveContent implements Function2 {
    public final SwiftlyRowViewState.Destructive $destructive;
    public final SwiftlyTypography $typography;
    public final Modifier $modifier;
    public final int $changed;

    public DestructiveContent(SwiftlyRowViewState.Destructive destructive, SwiftlyTypography typography, Modifier modifier, int changed) {
        this.$destructive = destructive;
        this.$typography = typography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Only the composer argument is used; the second argument must still be a Number because it is
     * unboxed before being discarded.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderDestructive(this.$changed, composer, this.$modifier, this.$typography, this.$destructive);
    }
}
