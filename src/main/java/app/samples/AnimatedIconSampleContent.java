/*
 * Holds the arguments of one IconRow call and replays that call with whatever Composer it is
 * given. The title, remote source, shape and dirty flags are fixed at construction, so each replay
 * draws the same row with the same inputs.
 */
package app.samples;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyAnimatedIconSampleScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource;

import kotlin.jvm.functions.Function2;

public final class AnimatedIconSampleContent implements Function2 {
    public final String title;
    public final SwiftlyAnimatedIconSource.Remote source;
    public final SwiftlyAnimatedIconShape shape;
    /**
     * These are the changed-flag bits captured from the enclosing call. invoke ORs in 1 before
     * passing them through updateChangedFlags, which sets the low bit that the other lambdas here
     * read as the force flag.
     */
    public final int dirty;

    public AnimatedIconSampleContent(String title, SwiftlyAnimatedIconSource.Remote source, SwiftlyAnimatedIconShape shape, int dirty) {
        this.title = title;
        this.source = source;
        this.shape = shape;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed flags in p2 are ignored in favour of dirty; the row restarts with them.
        SwiftlyAnimatedIconSampleScreenKt.IconRow(title, source, shape, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        // The method always returns Unit, the no-value result of a Kotlin Function2.
        return Unit.INSTANCE;
    }
}
