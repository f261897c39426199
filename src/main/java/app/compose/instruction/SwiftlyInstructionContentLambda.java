/*
 * Adapts SwiftlyInstruction's content renderer to a Kotlin two-argument function: view state,
 * modifier and changed mask are fixed at construction, and each invoke forwards them with the
 * Composer to instructionContent and returns its result.
 */
package app.compose.instruction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinstruction.SwiftlyInstructionKt;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState;

import kotlin.jvm.functions.Function2;

/* Composable lambda for the content area of SwiftlyInstruction */
public final class SwiftlyInstructionContentLambda implements Function2 {
    public final SwiftlyInstructionViewState viewState;
    public final int changed;
    /**
     * Passed after the Composer and before the view state, following instructionContent's
     * parameter order.
     */
    public final Modifier modifier;

    public SwiftlyInstructionContentLambda(SwiftlyInstructionViewState swiftlyInstructionViewState, Modifier modifier, int i) {
        this.viewState = swiftlyInstructionViewState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong type for either argument makes the casts throw ClassCastException; a null second
        // argument throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyInstructionKt.instructionContent(this.changed, composer, this.modifier, this.viewState);
    }
}
