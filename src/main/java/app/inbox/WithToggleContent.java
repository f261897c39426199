/*
 * Draws the toggle of a toggle row, reading its toggle state from the captured row state, but lets
 * the composer skip the work when the incoming change flags allow.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.atom.toggle.SwiftlyToggleKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithToggleContent implements Function2 {
    public final SwiftlyRowViewState.WithToggle $withToggle;

    public WithToggleContent(SwiftlyRowViewState.WithToggle withToggle) {
        this.$withToggle = withToggle;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int $changed = ((java.lang.Number) arg1).intValue();
        // When bits 0 and 1 together equal 2 (binary 10), the caller reports no change; e.g. flags
        // 2 give false and flags 3 give true.
        boolean parametersChanged = ($changed & 3) != 2;
        int flags = $changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(parametersChanged, flags)) {
            SwiftlyToggleKt.SwiftlyToggle(this.$withToggle.getToggleState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
