/*
 * Captures one text view state and a changed value and, on invoke, passes them with the given
 * Composer to SwiftlySelmeTorKt.textSlotContent.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class TextSlotContent implements Function2 {

    public final SwiftlyTextViewState text;
    public final int changed;

    public TextSlotContent(SwiftlyTextViewState text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Returns whatever textSlotContent returns; the changed value is the one fixed at
        // construction.
        return SwiftlySelmeTorKt.textSlotContent(this.changed, (Composer) composerArg, this.text);
    }
}
