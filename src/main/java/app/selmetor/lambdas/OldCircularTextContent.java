/*
 * Binds a text view state and a changed value so that invoking with a Composer renders the text
 * through OldSwiftlySelmeTorKt.circularTextContent.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class OldCircularTextContent implements Function2 {

    public final SwiftlyTextViewState text;
    public final int changed;

    public OldCircularTextContent(SwiftlyTextViewState text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Returns the library call's result unchanged; the changed value used is the one fixed at
        // construction.
        return OldSwiftlySelmeTorKt.circularTextContent(this.changed, (Composer) composerArg, this.text);
    }
}
