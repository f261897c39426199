/*
 * Replays the received-date composable. It stores a text, modifier and change flags, then on
 * invocation passes the flags, the supplied composer, the modifier and the text to
 * SwiftlyMessageKt.updateReceivedDate and returns its result.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;

import kotlin.jvm.functions.Function2;

public final class MessageTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public MessageTextLambda(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyMessageKt.updateReceivedDate(this.changed, composer, this.modifier, this.text);
    }
}
