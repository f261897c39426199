/*
 * Wraps a SwiftlyInstruction call as a Kotlin two-argument function, keeping the view state,
 * modifier and extra changed bits from construction. Each invoke combines those bits with 1,
 * passes everything with the Composer, and returns Unit.
 */
package app.compose.instruction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinstruction.SwiftlyInstructionKt;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambda for SwiftlyInstruction */
public final class SwiftlyInstructionComposable implements Function2 {
    public final SwiftlyInstructionViewState viewState;
    /**
     * Caller-supplied changed bits; they are combined with 1 before use, so the low bit is always
     * set.
     */
    public final int dCache;
    public final Modifier modifier;

    public SwiftlyInstructionComposable(SwiftlyInstructionViewState swiftlyInstructionViewState, Modifier modifier, int i) {
        this.viewState = swiftlyInstructionViewState;
        this.modifier = modifier;
        this.dCache = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For dCache 4, 4 | 1 gives 5 to updateChangedFlags; for dCache 1 or 0 the value is 1.
        SwiftlyInstructionKt.SwiftlyInstruction(this.modifier, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.dCache | 1));
        return Unit.INSTANCE;
    }
}
