/*
 * Restart lambda for the message-preview composable. Unlike the title lambda, it also keeps a
 * defaults mask, and each invocation forwards flags, defaults, composer, modifier, style and text
 * to SwiftlyMessageKt.updateMessagePreview, returning its result.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;
import com.caltano.platform.ui.componentCore.SwiftlyMessageStyle;

import kotlin.jvm.functions.Function2;

public final class MessageStyledTextSizedLambda implements Function2 {
    public final String text;
    public final SwiftlyMessageStyle style;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public MessageStyledTextSizedLambda(String text, SwiftlyMessageStyle style, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The defaults mask sits right after the change flags in the callee's parameters, before
        // the composer. Swapping these two ints would still compile but would send the wrong mask.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyMessageKt.updateMessagePreview(this.changed, this.defaults, composer, this.modifier, this.style, this.text);
    }
}
