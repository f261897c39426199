/*
 * Re-runs the circle composable. The modifier and change flags come from construction and the
 * composer from the caller, and all three are forwarded to SwiftlyMessageKt.updateCircle, whose
 * result is returned unchanged.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;

import kotlin.jvm.functions.Function2;

public final class MessageModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public MessageModifierLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's flag argument is unboxed as a type check only, so the stored flags are
        // what reach the call.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyMessageKt.updateCircle(this.changed, composer, this.modifier);
    }
}
