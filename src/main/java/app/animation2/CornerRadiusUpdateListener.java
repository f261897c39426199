/*
 * Applies each animation frame's corner radii to a rounded-corner layout while keeping its clip
 * bounds equal to the layout's current left, top, right and bottom.
 */
package app.animation2;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class CornerRadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClippableRoundedCornerLayout layout;

    public CornerRadiusUpdateListener(ClippableRoundedCornerLayout clippableRoundedCornerLayout) {
        this.layout = clippableRoundedCornerLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce float arrays, such as the eight-element arrays
        // FloatArrayEvaluator returns; any other value type makes this cast throw
        // ClassCastException.
        float[] animatedValue = (float[]) valueAnimator.getAnimatedValue();
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = this.layout;
        // Bounds are read again on every frame, so a layout that moves or resizes during the
        // animation is clipped at its new position.
        clippableRoundedCornerLayout.updateClipBoundsAndCornerRadii(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), animatedValue);
    }
}
