/*
 * Wraps one of two composable calls behind a single two-argument function. Variant 0 redraws the
 * garnevio Skeleton with a stored modifier, and any other variant redraws ValidDateText with a
 * stored text state. The untyped state field is cast according to variant, and dirty becomes the
 * flags passed on.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

// One class for two restart lambdas; variant picks which one runs.
public final class GarnevioContentLambda implements Function2 {
    public final int variant;
    /**
     * Must be a Modifier when variant is 0 and a SwiftlyTextViewState otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object state;
    public final int dirty;

    /**
     * Argument order differs from field order: the flags come first, then variant, then state.
     */
    public GarnevioContentLambda(int dirty, int variant, Object state) {
        this.variant = variant;
        this.state = state;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.state;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SwiftlyGarnevioKt.Skeleton(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
            }
            default: {
                SwiftlyTextViewState textState = (SwiftlyTextViewState) this.state;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SwiftlySelmeTorKt.ValidDateText(textState, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
