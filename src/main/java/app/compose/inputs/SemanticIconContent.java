/*
 * Compose content lambda that draws one SemanticIcon through JavaComposeBridge.Icon with a tint
 * fixed when the lambda is built. Each invoke first checks the changed flags and then either draws
 * the icon or skips the whole group.
 */
package app.compose.inputs;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.SwiftlyIconResolverKt;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticIconContent implements Function2 {
    public final SemanticIcon icon;
    public final long tint;

    public SemanticIconContent(SemanticIcon semanticIcon, long j) {
        this.icon = semanticIcon;
        this.tint = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // By Compose's lambda convention, low bits equal to 2 mean no parameter changed; any other
        // value means the body must run, and bit 0 forces it to run even when skipping is allowed.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed, flags)) {
            SemanticIcon semanticIcon = this.icon;
            // The icon's name() is the content description; a null
            // modifier takes its default.
            JavaComposeBridge.Icon(SwiftlyIconResolverKt.painter(semanticIcon, impl, 0), semanticIcon.name(), null, this.tint, impl, 0);
        } else {
            // Skipping leaves the icon from the previous composition in place.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
