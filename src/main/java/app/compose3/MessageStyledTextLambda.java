/*
 * Re-runs the title composable. It captures the text, message style, modifier and change flags
 * and, when invoked with a composer, passes them to SwiftlyMessageKt.updateTitle and returns the
 * result.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;
import com.caltano.platform.ui.componentCore.SwiftlyMessageStyle;

import kotlin.jvm.functions.Function2;

public final class MessageStyledTextLambda implements Function2 {
    public final String text;
    public final SwiftlyMessageStyle style;
    public final Modifier modifier;
    public final int changed;

    public MessageStyledTextLambda(String text, SwiftlyMessageStyle style, Modifier modifier, int changed) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The callee receives its fields in reverse of the constructor's order: flags, composer,
        // modifier, style, then text. The runtime's flag argument is unboxed but not passed on.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyMessageKt.updateTitle(this.changed, composer, this.modifier, this.style, this.text);
    }
}
