/*
 * Restart lambda that replays a SwiftlyTextInput call with the view state, modifier, value
 * callback, keyboard options and keyboard actions it captured, so Compose can re-run that input by
 * itself. The captured changed and default masks are sent back unchanged except for the force bit.
 */
package app.compose.inputs;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInputKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputContent implements Function2 {
    public final SwiftlyTextInputViewState state;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Changed flags from the original call; invoke ORs in bit 0 before handing them on.
     */
    public final int changed;
    /**
     * Default-argument mask from the original call, passed through as is, so the same parameters
     * keep taking their defaults.
     */
    public final int defaults;

    public TextInputContent(SwiftlyTextInputViewState swiftlyTextInputViewState, Modifier modifier, Function1 function1, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int i, int i2) {
        this.state = swiftlyTextInputViewState;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Example: a stored changed of 6 becomes 7 before updateChangedFlags adjusts it, so the
        // replayed call is forced.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlyTextInputKt.SwiftlyTextInput(this.state, this.modifier, this.onValueChange, this.keyboardOptions, this.keyboardActions, (Composer) obj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
