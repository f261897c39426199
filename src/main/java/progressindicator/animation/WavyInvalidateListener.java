/*
 * On each animation update, asks the drawable to redraw only when three checks pass in order: the
 * spec reports a wavy effect for the argument true, spec.m is nonzero, and the drawable is
 * visible.
 */
package progressindicator.animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;

/*
 * Redraws the drawable on each animation frame while the wavy effect is active and visible.
 */
public final class WavyInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DeterminateDrawable drawable;

    public final BaseProgressIndicatorSpec spec;

    public WavyInvalidateListener(final DeterminateDrawable drawable, final BaseProgressIndicatorSpec spec) {
        this.drawable = drawable;
        this.spec = spec;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        DeterminateDrawable drawable = this.drawable;
        // getClass throws NullPointerException if the drawable is null, before any spec check
        // runs.
        drawable.getClass();
        BaseProgressIndicatorSpec spec = this.spec;
        if (!spec.hasWavyEffect(true)) {
            return;
        }
        // A zero m returns early, so no redraw is requested even with the wavy effect on.
        if (spec.m == 0) {
            return;
        }
        // Invisible drawables skip invalidateSelf.
        if (drawable.isVisible()) {
            drawable.invalidateSelf();
        }
    }
}
