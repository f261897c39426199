/*
 * Builds the draw step for a tinted selection handle. It derives a radius from the cache scope's
 * size, creates the handle bitmap and a tint filter, then hands all three to a HandleDrawContent.
 */
package app.compose.text;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.BlendModeColorFilter;

import kotlin.jvm.functions.Function1;

public final class SelectionHandleDrawer implements Function1 {
    public final long tintColor;

    public SelectionHandleDrawer(long tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        CacheDrawScope scope = (CacheDrawScope) drawScope;
        // The high 32 bits of the packed size hold the width's float bits. A width of 48 gives a
        // radius of 24.
        float handleRadius = Float.intBitsToFloat((int) (scope.a.getSize_NH_jbRc() >> 32)) / 2.0F;
        AndroidImageBitmap handleImage = AndroidSelectionHandles_androidKt.createHandleImage(scope, handleRadius);
        BlendModeColorFilter colorFilter = new BlendModeColorFilter(this.tintColor, 5);
        // Runs on each cache rebuild, so the bitmap and filter are recreated only when the cache
        // scope is rebuilt, not on every draw.
        return scope.onDrawWithContent(new HandleDrawContent(handleRadius, handleImage, colorFilter));
    }
}
