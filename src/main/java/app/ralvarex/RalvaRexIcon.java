/*
 * Composable icon slot for a RalvaRex toggle: it reads the captured state's checked flag and draws
 * a Close icon when checked or a Plus icon when not, tinted from the theme colours provided
 * through LocalSwiftlyColors.
 */
package app.ralvarex;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.SwiftlyIconResolverKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RalvaRexIcon implements Function2 {
    public final SwiftlyRalvaRexViewState toggleState;

    public RalvaRexIcon(SwiftlyRalvaRexViewState swiftlyRalvaRexViewState) {
        this.toggleState = swiftlyRalvaRexViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skip logic: invoke mask 2 yields changed=false and flags=0, so the composer may skip to
        // the group end; mask 3 yields true and 1, and the icon is drawn.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed, flags)) {
            if (this.toggleState.isChecked()) {
                // Each branch sits in its own replace group with a distinct key, so the composer
                // keeps the two icons' slots apart when the checked flag flips.
                impl.startReplaceGroup(400470862);
                JavaComposeBridge.Icon(SwiftlyIconResolverKt.painter(SemanticIcon.Close, impl, 0), "Close", null, impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getAccentsOnNeutral_0d7_KjU(), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(400719730);
                JavaComposeBridge.Icon(SwiftlyIconResolverKt.painter(SemanticIcon.Plus, impl, 0), "Plus", null, impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getAccentsNeutral_0d7_KjU(), impl, 0);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
