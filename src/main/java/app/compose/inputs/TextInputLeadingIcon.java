/*
 * Compose content lambda that draws a text input's leading icon, resolved from a SemanticIcon,
 * tinted by the input's view state. Only the Disabled subtype changes the tint; every other state,
 * error states included, uses the secondary layout color, so unlike the label this lambda has no
 * fallthrough exception.
 */
package app.compose.inputs;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

import com.caltano.platform.componentlibrary.compose.SwiftlyIconResolverKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInputLeadingIcon implements Function2 {
    public final SemanticIcon icon;
    public final SwiftlyTextInputViewState state;

    public TextInputLeadingIcon(SemanticIcon semanticIcon, SwiftlyTextInputViewState swiftlyTextInputViewState) {
        this.icon = semanticIcon;
        this.state = swiftlyTextInputViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same skip test as the other content lambdas: low bits of 2 mean unchanged, and bit 0
        // forces a run.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed, flags)) {
            SemanticIcon semanticIcon = this.icon;
            // The painter is resolved outside the tint groups, so it is requested on each executed
            // pass whatever the state.
            Painter painter = SwiftlyIconResolverKt.painter(semanticIcon, impl, 0);
            // Holds the chosen tint, whichever branch sets it.
            long layoutOnSurfaceSecondary_0d7_KjU;
            // Each tint lookup sits in its own replace group, so moving into or out of Disabled
            // keeps the slot table consistent.
            if (this.state instanceof SwiftlyTextInputViewState.Disabled) {
                impl.startReplaceGroup(-600891358);
                layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getDisabledLeadingIconColor_0d7_KjU();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-600888894);
                layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU();
                impl.endReplaceGroup();
            }
            // name() serves as the content description; a null modifier takes the default.
            JavaComposeBridge.Icon(painter, semanticIcon.name(), null, layoutOnSurfaceSecondary_0d7_KjU, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
