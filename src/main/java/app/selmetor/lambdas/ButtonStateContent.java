/*
 * Captures a button view state and a changed value so that a Composer can later render them
 * through SwiftlySelmeTorKt.buttonStateContent.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.jvm.functions.Function2;

public final class ButtonStateContent implements Function2 {

    public final SwiftlyButtonViewState button;
    public final int changed;

    public ButtonStateContent(SwiftlyButtonViewState button, int changed) {
        this.button = button;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed value captured at construction is forwarded, and the library call's result
        // is returned as the lambda's result.
        return SwiftlySelmeTorKt.buttonStateContent(this.changed, (Composer) composerArg, this.button);
    }
}
