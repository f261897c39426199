/*
 * Wraps a SwiftlyToggle call as a Kotlin two-argument lambda that Compose invokes with a Composer
 * and a changed-flags integer, drawing the toggle for the view state captured at construction.
 */
package app.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.atom.toggle.SwiftlyToggleKt;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyToggleContent implements Function2 {
    public final SwiftlyToggleViewState state;

    public SwiftlyToggleContent(SwiftlyToggleViewState swiftlyToggleViewState, int i) {
        this.state = swiftlyToggleViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are unboxed but dropped; updateChangedFlags(1) passes only the lowest
        // bit, which Compose treats as a forced call.
        SwiftlyToggleKt.SwiftlyToggle(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
