/*
 * Chooses between two renderers by branch: 0 treats the stored value as a
 * SwiftlyInstructionViewState and calls instructionBody, any other branch treats it as a Modifier
 * and calls calreNia. Both calls get the stored changed mask and the Composer, and their result is
 * returned.
 */
package app.compose.instruction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinstruction.SwiftlyInstructionKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyCalreNiaKt;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState;

import kotlin.jvm.functions.Function2;

/* Composable lambda — branch 0: instruction state; branch 1: fitted image */
public final class SwiftlyInstructionOrImageLambda implements Function2 {
    public final int branch;
    public final int changed;
    /**
     * Its runtime type must match the branch: a view state for 0, a Modifier otherwise.
     */
    public final Object value;

    /**
     * The first int is the changed mask and the second the branch, so (3, 0, viewState) calls
     * instructionBody with mask 3.
     */
    public SwiftlyInstructionOrImageLambda(int i, int i2, Object obj) {
        this.branch = i2;
        this.value = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                SwiftlyInstructionViewState swiftlyInstructionViewState = (SwiftlyInstructionViewState) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return SwiftlyInstructionKt.instructionBody(this.changed, composer, swiftlyInstructionViewState);
            // Every branch value other than 0, such as 1 or 2, lands here; a value that is not a
            // Modifier throws ClassCastException.
            default:
                Modifier modifier = (Modifier) this.value;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                return SwiftlyCalreNiaKt.calreNia(this.changed, composer2, modifier);
        }
    }
}
