/*
 * Captures one text view state and a changed value, and renders them through
 * OldSwiftlySelmeTorKt.textContent when the lambda is invoked with a Composer.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {

    public final SwiftlyTextViewState text;
    public final int changed;

    public TextContent(SwiftlyTextViewState text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The library call's result is returned directly as the lambda's result.
        return OldSwiftlySelmeTorKt.textContent(this.changed, (Composer) composerArg, this.text);
    }
}
