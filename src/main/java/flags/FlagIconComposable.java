/*
 * Renders a flag icon by handing a stored SwiftlyIconViewState and stored flags to
 * SwiftlyFlagKt.renderIcon, along with the Composer passed to invoke.
 */
package flags;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlagKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

public final class FlagIconComposable implements Function2 {

    public final SwiftlyIconViewState iconState;
    public final int changed;

    public FlagIconComposable(SwiftlyIconViewState swiftlyIconViewState, int i) {
        this.iconState = swiftlyIconViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyIconViewState swiftlyIconViewState = this.iconState;
        int i = this.changed;
        // changed is passed raw, with no OR and no updateChangedFlags, and whatever renderIcon
        // returns becomes the result of invoke.
        return SwiftlyFlagKt.renderIcon(i, composer, swiftlyIconViewState);
    }
}
