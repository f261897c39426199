/*
 * Pairs a text view state with a changed value so that invoking with a Composer renders it through
 * SwiftlySelmeTorKt.textStateContent.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class TextStateContent implements Function2 {

    public final SwiftlyTextViewState text;
    public final int changed;

    public TextStateContent(SwiftlyTextViewState text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // A first argument that is not a Composer fails at this cast with ClassCastException
        // before anything is rendered.
        return SwiftlySelmeTorKt.textStateContent(this.changed, (Composer) composerArg, this.text);
    }
}
