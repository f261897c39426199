/*
 * Composition restart callback built from a modifier and change flags. On each invocation it hands
 * both, plus the supplied composer, to SwiftlyMessageKt.updateDeleteIcon and returns whatever that
 * method returns.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;

import kotlin.jvm.functions.Function2;

public final class MessageModifierFlagLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public MessageModifierFlagLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the flags stored at construction reach updateDeleteIcon; the runtime's second
        // argument is just unboxed.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyMessageKt.updateDeleteIcon(this.changed, composer, this.modifier);
    }
}
