/*
 * Draws a selection handle over a node's own content. It draws the content, then, on a saved
 * canvas, shifts right by the handle radius, turns 45 degrees and paints the handle bitmap through
 * a color filter. SelectionHandleDrawer builds it with a radius of half the drawing width.
 */
package app.compose.text;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandleDrawContent implements Function1 {
    public final float handleRadius;
    public final AndroidImageBitmap handleImage;
    public final BlendModeColorFilter handleColorFilter;

    public HandleDrawContent(float handleRadius, AndroidImageBitmap handleImage, BlendModeColorFilter handleColorFilter) {
        this.handleRadius = handleRadius;
        this.handleImage = handleImage;
        this.handleColorFilter = handleColorFilter;
    }

    @Override
    public final Object invoke(Object drawScope) {
        LayoutNodeDrawScope layoutDrawScope = (LayoutNodeDrawScope) drawScope;
        // Content is drawn before the canvas is transformed, so the handle lands on top and the
        // content itself is not rotated.
        layoutDrawScope.drawContent();
        CanvasDrawScope canvasDrawScope = layoutDrawScope.a;
        CanvasDrawScope$drawContext$1 scopeContext = canvasDrawScope.b;
        // The size is read before any transform so that the finally block can put it back.
        long size = scopeContext.getSize_NH_jbRc();
        scopeContext.getCanvas().save();
        try {
            CanvasDrawScopeKt$asDrawTransform$1 transform = scopeContext.a;
            transform.translate(this.handleRadius, 0.0F);
            // A pivot of 0L is the packed origin offset, because both packed floats are zero. The
            // turn is therefore about the point reached by the translate.
            transform.rotate_Uv8p0NA(45.0F, 0L);
            canvasDrawScope.drawImage_gbVJVH8(this.handleImage, this.handleColorFilter);
            // The return runs the finally block first, so the canvas is restored here and also
            // when drawing throws.
            return Unit.INSTANCE;
        } finally {
            // restores the canvas and the saved size
            androidx.appcompat.widget.a_2.b(scopeContext, size);
        }
    }
}
