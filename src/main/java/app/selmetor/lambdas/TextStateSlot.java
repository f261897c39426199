/*
 * Holds a text view state and a changed value and, when invoked with a Composer, delegates to
 * SwiftlySelmeTorKt.textStateSlot.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class TextStateSlot implements Function2 {

    public final SwiftlyTextViewState text;
    public final int changed;

    public TextStateSlot(SwiftlyTextViewState text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The argument order is changed value, composer, text; the result is returned unchanged.
        return SwiftlySelmeTorKt.textStateSlot(this.changed, (Composer) composerArg, this.text);
    }
}
