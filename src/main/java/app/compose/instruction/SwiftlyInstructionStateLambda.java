/*
 * Adapts SwiftlyInstruction's state renderer to a Kotlin two-argument function: view state and
 * changed mask are fixed at construction, and each invoke passes them with the Composer to
 * instructionState and returns its result.
 */
package app.compose.instruction;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinstruction.SwiftlyInstructionKt;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState;

import kotlin.jvm.functions.Function2;

/* Composable lambda for the state area of SwiftlyInstruction */
public final class SwiftlyInstructionStateLambda implements Function2 {
    public final SwiftlyInstructionViewState viewState;
    /**
     * Reused on every invoke, independent of the int invoke receives.
     */
    public final int changed;

    public SwiftlyInstructionStateLambda(SwiftlyInstructionViewState swiftlyInstructionViewState, int i) {
        this.viewState = swiftlyInstructionViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts require a Composer and an Integer, otherwise ClassCastException is thrown.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyInstructionKt.instructionState(this.changed, composer, this.viewState);
    }
}
