/*
 * On every animator update, takes the animated fraction from drawable.z, passes it through
 * drawable.A.getInterpolation, and writes the result into drawable.v.e.
 */
package progressindicator.animation;

import android.animation.ValueAnimator;

import com.google.android.material.progressindicator.DeterminateDrawable;

/*
 * Stores the interpolated animator fraction in the drawable's indicator state.
 */
public final class DeterminateFractionListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.progressindicator.DeterminateDrawable drawable;

    public DeterminateFractionListener(final com.google.android.material.progressindicator.DeterminateDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        com.google.android.material.progressindicator.DeterminateDrawable drawable = this.drawable;
        // The valueAnimator argument is not read; the fraction comes from drawable.z, and the
        // previous value of v.e is overwritten.
        drawable.v.e = drawable.A.getInterpolation(drawable.z.getAnimatedFraction());
    }
}
