/*
 * Draws a tinted back-arrow icon as composable content. It resolves the SemanticIcon to a painter
 * on each run and skips all work when Compose's changed flags allow it.
 */
package app.topbar;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.SwiftlyIconResolverKt;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackArrowIcon implements Function2 {
    public final SemanticIcon icon;
    public final long tint;

    public BackArrowIcon(SemanticIcon icon, long tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // In Compose's flag encoding, (intValue & 3) == 2 means nothing changed and skipping is
        // allowed. Bit 0, the force bit, is passed as well, so a forced recomposition still draws
        // the icon.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The content description is the fixed text "ArrowBack" and no modifier is given. The
            // tint is the packed colour long that was captured at construction.
            JavaComposeBridge.Icon(SwiftlyIconResolverKt.painter(this.icon, composerImpl, 0), "ArrowBack", null, this.tint, composerImpl, 0);
        } else {
            // Skipping keeps the group's earlier output in place of redrawing it.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
