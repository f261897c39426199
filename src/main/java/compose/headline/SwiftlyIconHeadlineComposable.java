/*
 * Holds an icon view state and flags, and when invoked draws the icon headline through
 * renderIconHeadline with the received Composer.
 */
package compose.headline;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyIconHeadlineComposable implements Function2 {
    public final SwiftlyIconViewState viewState;
    public final int flags;

    public SwiftlyIconHeadlineComposable(SwiftlyIconViewState swiftlyIconViewState, int i) {
        this.viewState = swiftlyIconViewState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked. The flags pass unchanged, and the helper's return
        // value is handed back.
        return SwiftlyHeadlineKt.renderIconHeadline(this.flags, composer, this.viewState);
    }
}
