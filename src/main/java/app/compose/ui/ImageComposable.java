/*
 * Restart lambda for an Image call. When Compose re-runs the scope, it calls Image again with
 * every captured argument. The first argument is used as the composer; the second is ignored.
 */
package app.compose.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changed;
    /**
     * Bitmask of the parameters that took their default values in the original call.
     */
    public final int defaults;

    public ImageComposable(final Painter painter, final String contentDescription, final Modifier modifier, final Alignment alignment, final ContentScale contentScale, final float alpha, final int changed, final int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        // Bit 0, the force flag, is set before normalization so the restarted call does not skip.
        // Unlike changed, defaults is forwarded as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The null fills the color filter slot, so the restarted call always draws without a color
        // filter, while alpha is still applied.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
