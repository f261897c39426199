/*
 * Holds a vertical constraint style and a changed-flags word so that, when invoked with a
 * composer, it redraws the garnevio Fill composable with those same arguments.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioVerticalConstraintStyle;

import kotlin.jvm.functions.Function2;

public final class GarnevioConstraintLambda implements Function2 {
    public final SwiftlyGarnevioVerticalConstraintStyle constraintStyle;
    public final int changed;

    public GarnevioConstraintLambda(SwiftlyGarnevioVerticalConstraintStyle swiftlyGarnevioVerticalConstraintStyle, int i) {
        this.constraintStyle = swiftlyGarnevioVerticalConstraintStyle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest flag bit before updateChangedFlags remaps the word, so stored
        // flags 4 become 5, and flags that are already odd stay the same.
        SwiftlyGarnevioKt.Fill(this.constraintStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
