/*
 * Renders flag text by handing a stored SwiftlyTextViewState and stored flags to
 * SwiftlyFlagKt.renderText, along with the Composer passed to invoke.
 */
package flags;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlagKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class FlagTextComposable implements Function2 {

    public final SwiftlyTextViewState textState;
    public final int changed;

    public FlagTextComposable(SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.textState = swiftlyTextViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyTextViewState swiftlyTextViewState = this.textState;
        int i = this.changed;
        // changed goes through untouched, with no OR and no updateChangedFlags, and renderText's
        // return value is returned directly instead of Unit.
        return SwiftlyFlagKt.renderText(i, composer, swiftlyTextViewState);
    }
}
