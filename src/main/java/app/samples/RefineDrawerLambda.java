/*
 * Captures the arguments of one TempBottomSheet call, so the bottom sheet can be composed again
 * with whatever composer Function2 receives.
 */
package app.samples;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyRefineDrawerSampleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RefineDrawerLambda implements Function2 {
    public final ComposableLambdaImpl $content;
    public final Function0 $onClose;
    public final int $this_flags;

    public RefineDrawerLambda(Function0 onClose, ComposableLambdaImpl content, int flags) {
        this.$onClose = onClose;
        this.$content = content;
        this.$this_flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into the stored flags before updateChangedFlags; it is the same bit that
        // other lambdas here pass to shouldExecute. $content is a ComposableLambdaImpl, which also
        // implements Function3, so the cast holds.
        SwiftlyRefineDrawerSampleScreenKt.TempBottomSheet(this.$onClose, (Function3) this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$this_flags | 1));
        return Unit.INSTANCE;
    }
}
